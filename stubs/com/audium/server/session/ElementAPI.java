/** Stand-in for the VXML Server API's access to a call: its session data. */
package com.audium.server.session;

import java.util.HashMap;
import java.util.Map;

public class ElementAPI
{
	private final Map<String, Object> sessionData = new HashMap<String, Object>();

	public Object getSessionData(String name)
	{
		return sessionData.get(name);
	}

	public void setSessionData(String name, Object value)
	{
		sessionData.put(name, value);
	}
}
