/** Stand-in for the VXML Server API's declaration of one exit state. */
package com.audium.server.voiceElement;

public class ExitState
{
	private final String name;
	private final String displayName;
	private final String description;

	public ExitState(String name, String displayName, String description)
	{
		this.name = name;
		this.displayName = displayName;
		this.description = description;
	}
}
