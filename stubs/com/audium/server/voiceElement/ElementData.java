/** Stand-in for the VXML Server API's declaration of one element data output. */
package com.audium.server.voiceElement;

public class ElementData
{
	private final String name;
	private final String description;

	public ElementData(String name, String description)
	{
		this.name = name;
		this.description = description;
	}
}
