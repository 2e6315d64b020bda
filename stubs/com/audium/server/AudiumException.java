/** Stand-in for the VXML Server API's base exception. */
package com.audium.server;

public class AudiumException extends Exception
{
	public AudiumException(String message)
	{
		super(message);
	}
}
