/** Stand-in for the VXML Server API's element exception. */
package com.audium.server.voiceElement;

import com.audium.server.AudiumException;

public class ElementException extends AudiumException
{
	public ElementException(String message)
	{
		super(message);
	}
}
