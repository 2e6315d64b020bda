/** Stand-in for the VXML Server API's base of decision elements. */
package com.audium.server.voiceElement;

import com.audium.server.session.DecisionElementData;

public abstract class DecisionElementBase
{
	/** Called by the server; returns the name of the exit state taken. */
	public abstract String doDecision(String name, DecisionElementData de) throws ElementException;
}
