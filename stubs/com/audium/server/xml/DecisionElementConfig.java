/** Stand-in for the VXML Server API's configuration of a decision element: its setting values. */
package com.audium.server.xml;

import com.audium.server.session.ElementAPI;

import java.util.HashMap;
import java.util.Map;

public class DecisionElementConfig
{
	private final Map<String, String> settings = new HashMap<String, String>();

	public String getSettingValue(String name, ElementAPI api)
	{
		return settings.get(name);
	}

	public void setSettingValue(String name, String value)
	{
		settings.put(name, value);
	}
}
