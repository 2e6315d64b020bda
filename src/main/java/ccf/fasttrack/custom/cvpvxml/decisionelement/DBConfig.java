/*
 * Looks up the caller's ANI in a properties file that maps ANIs to cost centers, and picks the
 * call-flow branch from the result. getSettings, getElementData and getExitStates describe the
 * element's one input, one output and three exits to the designer. doDecision reads the ANI
 * setting and accepts only a 10-character value. It then loads the file, stores any matching cost
 * center as CostCenter element data and returns SUCCESS, NOT_FOUND or ERROR. On failure it logs
 * the problem and leaves a summary of at most 200 characters in the s__errorDetail session
 * variable.
 */
package ccf.fasttrack.custom.cvpvxml.decisionelement;

import com.audium.server.session.DecisionElementData;
import com.audium.server.voiceElement.DecisionElementBase;
import com.audium.server.voiceElement.ElementData;
import com.audium.server.voiceElement.ElementException;
import com.audium.server.voiceElement.ElementInterface;
import com.audium.server.voiceElement.ExitState;
import com.audium.server.voiceElement.Setting;
import com.audium.server.xml.DecisionElementConfig;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.util.Date;
import java.util.Properties;

public class DBConfig extends DecisionElementBase implements ElementInterface
{
	private static final String Version = "1.00";
		
	/**
	 * getExitStates builds the exits from these names, so the strings doDecision returns always
	 * match a declared exit.
	 */
	public static final String EXIT_STATE_SUCCESS = "SUCCESS";
	public static final String EXIT_STATE_NOT_FOUND = "NOT_FOUND";
	public static final String EXIT_STATE_ERROR = "ERROR";
	
	public static final String REQ_PARAM_ANI = "ANI";
	/**
	 * This field is not final, so code can reassign it at runtime; doDecision reads it on every
	 * call, so a new path takes effect from the next decision.
	 */
	public static String BRANCH_ANI_FILE = "C:\\Cisco\\CVP\\VXMLServer\\Tomcat\\webapps\\CVP\\BRID.properties";
	
	public static final String RES_PARAM_COSTCENTER = "CostCenter";
	public static final String DESCRIPTION = "Check if ANI is in the list.";
	

	/** Standard method to get element's name by chopping off the package. */
	public String getElementName()
	{
		// Keeps the text after the last dot of the fully qualified class name, so this class
		// reports "DBConfig".
		return this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.') + 1, this.getClass().getName().length());
	}

	/**  Display folder used in XML Designer. */
	public String getDisplayFolderName()
	{
		return "BOW_FastTrack";
	}

	/** Provide short description of element. */
	public String getDescription()
	{
		String desc = DESCRIPTION;
		// Produces the description, a space, "1.00", a newline and then the full class name.
		desc = desc + " " + Version + "\n";
		desc += this.getClass().getName();
		return desc;
	}

	/** Define ANI to be used in the element. */
	public Setting[] getSettings() throws ElementException
	{
		Setting[] setting = new Setting[1];
		setting[0] = new Setting(REQ_PARAM_ANI, REQ_PARAM_ANI,	REQ_PARAM_ANI, true, true, true, 3);
		return setting;
	}

	/** One output parameter - CostCenter if the ANI was found. */
	public ElementData[] getElementData() throws ElementException
	{
		return new ElementData[]{
				new ElementData(RES_PARAM_COSTCENTER, RES_PARAM_COSTCENTER),
				};
	}

	/** Three exit states: 
	 *	SUCCESS - ANI found in the list
	 *	NOT_FOUND - ANI not in the list
	 *	ERROR - bad input or the list could not be read */
	public ExitState[] getExitStates() throws ElementException
	{
		return new ExitState[]{
			new ExitState(EXIT_STATE_SUCCESS, EXIT_STATE_SUCCESS, "success."),			
			new ExitState(EXIT_STATE_NOT_FOUND, EXIT_STATE_NOT_FOUND, "failure"),			
			new ExitState(EXIT_STATE_ERROR, EXIT_STATE_ERROR, "An error occured.") 
			};
	}


	/** Check if ani is in the branch ANI properties file and return its CostCenter if found */
	public String doDecision(String name, DecisionElementData de) throws ElementException
	{
		Date dt1 = new Date();
		long t1 = dt1.getTime();
		// ERROR is the starting value, so any path that does not set an exit on purpose reports an
		// error.
		String exitState = EXIT_STATE_ERROR;
		
		try
		{
			de.addToLog("INFO", "Version=" + Version);
			DecisionElementConfig config = de.getDecisionElementConfig();
	
			de.addToLog("INFO", "element name is " + getElementName());
	
			// Input variables.
			String ani = config.getSettingValue(REQ_PARAM_ANI, de);

			
			// The match ignores case, so "DEBUG" also turns on the log line; if s_LogLevel holds a
			// value that is not a String, the cast throws and the outer catch returns ERROR.
			if(de.getSessionData("s_LogLevel")!=null && ((String)de.getSessionData("s_LogLevel")).equalsIgnoreCase("debug")){
				de.addToLog("DEBUG ANI Check = ",ani);
			}
			
			// Cleared before any check, so each path that gets this far leaves CostCenter defined,
			// and it stays empty unless a match is found.
			de.setElementData(RES_PARAM_COSTCENTER, "");

			// Only the length is checked, not the characters: a null ANI or an 11-character one
			// goes to ERROR without the file being read, while any 10 characters, letters
			// included, go on to the lookup.
			if ( ani != null && ani.length() == 10)		
			{
				// Valid input now defaults to NOT_FOUND; only a key match below raises it to
				// SUCCESS.
				exitState = EXIT_STATE_NOT_FOUND;
				String fileName = BRANCH_ANI_FILE;
				// The file is parsed again on every call with no caching, so edits to it apply to
				// the next call.
				Properties p = new Properties();
				BufferedInputStream is=null;
				try
				{
					is = new BufferedInputStream(new FileInputStream(fileName));
					p.load(is);
				} catch (Exception e) {
					String msg = "Unable to open Branch ANI properties file" + fileName;
					de.addToLog("INFO", msg+": "+fileName);
					// The new exception carries only this message and no cause, so the outer catch
					// records this text in s__errorDetail and returns ERROR.
					throw new Exception(msg);
				}
				finally
				{
					// Runs on both success and failure; an exception from close also reaches the
					// outer catch and gives ERROR.
					if(is!=null)
						is.close();
				}
				
				// The lookup is an exact string match on the key, so the ANI must appear in the
				// file exactly as it arrives in the setting.
				String costCenter = p.getProperty(ani);
				if (costCenter != null)
				{
					de.setElementData(RES_PARAM_COSTCENTER, costCenter);
					exitState = EXIT_STATE_SUCCESS;
				}
			}	
			else
			{
				exitState = EXIT_STATE_ERROR;
				de.setSessionData("s__errorDetail", "ANI Check: bad input");		
			}
			
			Date dt2 = new Date();
			long t2 = dt2.getTime();
			de.addToLog("INFO", "Time=" + (t2 - t1) + "ms");
		}
		catch (Exception e)
		{
			exitState = EXIT_STATE_ERROR;
			de.addToLog("ERROR", "Exception='" + e.toString() + "'");
			// The summary names the current element, so s__errorDetail shows which element failed.
			String errorInfo = de.getCurrentElement() + ", Exception=" + e.toString();
			Date dt2 = new Date();
			long t2 = dt2.getTime();
			de.addToLog("ERROR", "Time=" + (t2 - t1) + "ms");
			try
			{
				Throwable err = e.getCause();
				if (err != null) 
				{
					de.addToLog("ERROR", "EXCEPTION: Caused By: " + err.toString());
					errorInfo += ", EXCEPTION: Caused By: " + err.toString();
				}
			}
			catch (Exception e0) {}
			try
			{
				// The summary is cut to 200 characters before it is stored, so a 250-character
				// message keeps only its first 200.
				if (errorInfo.length() > 200)
				{
					errorInfo = errorInfo.substring(0, 200);
				}
				de.setSessionData("s__errorDetail", errorInfo);
			}
			catch (Exception e0) {}
		}
		catch (Error e)
		{
			// Errors are caught as well, so the element still returns ERROR instead of letting the
			// Error escape from doDecision.
			exitState = EXIT_STATE_ERROR;
			de.addToLog("ERROR", "Error='" + e.toString() + "'");
			try
			{
				String errorInfo = de.getCurrentElement() + ", Error=" + e.toString();
				if (errorInfo.length() > 200)
				{
					errorInfo = errorInfo.substring(0, 200);
				}
				de.setSessionData("s__errorDetail", errorInfo);
			}
			catch (Exception e0) {}
			Date dt2 = new Date();
			long t2 = dt2.getTime();
			de.addToLog("ERROR", "Time=" + (t2 - t1) + "ms");
		}
		return exitState;
	}

}
