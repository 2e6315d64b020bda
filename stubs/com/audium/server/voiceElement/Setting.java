/** Stand-in for the VXML Server API's element setting: its name and default value. */
package com.audium.server.voiceElement;

public class Setting
{
	private final String realName;
	private String defaultValue;

	public Setting(String realName, String displayName, String description, boolean required, boolean singleValue, boolean substitution, int type)
	{
		this.realName = realName;
	}

	public String getRealName()
	{
		return realName;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
