/** Stand-in for the toolkit's component factory: names are looked up in components.properties. */
package com.toolkit.common;

import com.audium.server.session.ElementAPI;

import java.io.InputStream;
import java.util.Properties;

public class Util
{
	/** Creates the class registered under componentName; the flag is not used by this stand-in. */
	public static Object createObject(String componentName, ElementAPI api, boolean flag) throws Exception
	{
		Properties components = new Properties();
		InputStream is = Util.class.getResourceAsStream("/components.properties");
		if (is == null)
		{
			throw new Exception("components.properties not found for component " + componentName);
		}
		try
		{
			components.load(is);
		}
		finally
		{
			is.close();
		}
		String className = components.getProperty(componentName);
		if (className == null)
		{
			throw new Exception("Unknown component " + componentName);
		}
		try
		{
			return Class.forName(className).newInstance();
		}
		catch (Exception e)
		{
			throw new Exception("Cannot create component " + componentName + " (" + className + ")", e);
		}
	}
}
