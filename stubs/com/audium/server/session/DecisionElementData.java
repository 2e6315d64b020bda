/** Stand-in for the VXML Server API's access to a call from a decision element. */
package com.audium.server.session;

import com.audium.server.xml.DecisionElementConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class DecisionElementData extends ElementAPI
{
	private final String currentElement;
	private final DecisionElementConfig config;
	private final Map<String, String> elementData = new LinkedHashMap<String, String>();

	public DecisionElementData(String currentElement, DecisionElementConfig config)
	{
		this.currentElement = currentElement;
		this.config = config;
	}

	/** The server writes this to the call's log; here it is printed. */
	public void addToLog(String name, String value)
	{
		System.out.println(name + ": " + value);
	}

	public DecisionElementConfig getDecisionElementConfig()
	{
		return config;
	}

	public String getCurrentElement()
	{
		return currentElement;
	}

	public void setElementData(String name, String value)
	{
		elementData.put(name, value);
	}

	/** The element data set so far, in the order it was first set. */
	public Map<String, String> getElementData()
	{
		return elementData;
	}
}
