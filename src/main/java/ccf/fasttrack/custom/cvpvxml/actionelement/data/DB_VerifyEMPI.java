package ccf.fasttrack.custom.cvpvxml.actionelement.data;

import ccf.fasttrack.custom.da.CODWSDa;
import ccf.fasttrack.custom.dm.CODResponse;

import com.audium.server.session.DecisionElementData;
import com.audium.server.voiceElement.DecisionElementBase;
import com.audium.server.voiceElement.ElementData;
import com.audium.server.voiceElement.ElementException;
import com.audium.server.voiceElement.ElementInterface;
import com.audium.server.voiceElement.ExitState;
import com.audium.server.voiceElement.Setting;
import com.audium.server.xml.DecisionElementConfig;
import com.toolkit.common.Util;

import java.util.Date;

/**
 * Decision element that asks the data access component named by the componentName setting for a
 * code of the day. It routes the call on FOUND, NOTFOUND or ERROR.
 */
public class DB_VerifyEMPI extends DecisionElementBase implements ElementInterface
{
	
	private static final String Version = "1.0";
		
	public static final String EXIT_STATE_FOUND = "FOUND";
	public static final String EXIT_STATE_NOTFOUND = "NOTFOUND";
	public static final String EXIT_STATE_ERROR = "ERROR";
	
	//data inputs
	public static final String REQ_PARAM_COMPONENTNAME = "componentName";
	
	//data outputs
	public static final String RES_PARAM_CODEOFTHEDAY = "codeOFTheDay";

	/** Standard method to get element's name by chopping off the package. */
	public String getElementName() 
	{
		// Keeps only the text after the last dot, so "a.b.DB_VerifyEMPI" gives "DB_VerifyEMPI". A
		// name without a dot comes back whole because lastIndexOf returns -1.
		return this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.') + 1, this.getClass().getName().length());
	}

	/**  Display folder used in XML Designer. */
	public String getDisplayFolderName() 
	{ 
		return "CCF/data"; 
	}

	/** Provide short description of element. */
	public String getDescription()
	{
		String desc = "Element description not provided.";
		desc = desc + Version + "\n";
		desc += this.getClass().getName();
		return desc;
	}

	/** Define the name of the data access component to be used in the element. */
	public Setting[] getSettings() throws ElementException
	{
		Setting[] setting = new Setting[1];
		setting[0] = new Setting(REQ_PARAM_COMPONENTNAME, REQ_PARAM_COMPONENTNAME,	REQ_PARAM_COMPONENTNAME, true, true, true, 3);
		setting[0].setDefaultValue("CODWSDA");
		
		return setting;
	}

	/** One output parameter - the code of the day if it was found. */
	public ElementData[] getElementData() throws ElementException
	{
		return new ElementData[]{
				new ElementData(RES_PARAM_CODEOFTHEDAY, RES_PARAM_CODEOFTHEDAY),
				};
	}

	/** Three exit states: 
	 *	FOUND - code of the day returned
	 *	NOTFOUND - no code of the day returned
	 *	ERROR - an exception or error occurred */
	public ExitState[] getExitStates() throws ElementException
	{
		return new ExitState[]{
			new ExitState(EXIT_STATE_FOUND, EXIT_STATE_FOUND, "success."),			
			new ExitState(EXIT_STATE_NOTFOUND, EXIT_STATE_NOTFOUND, "not found"),			
			new ExitState(EXIT_STATE_ERROR, EXIT_STATE_ERROR, "An error occured.") 
			};
	}

	/** Fetch the code of the day through the configured component and return it if found */
	public String doDecision(String name, DecisionElementData de) throws ElementException
	{
		Date dt1 = new Date();
		long t1 = dt1.getTime();
		// Defaults to ERROR. Only the null check below moves it to FOUND or NOTFOUND.
		String exitState = EXIT_STATE_ERROR;
		
		try
		{
			de.addToLog("INFO", "Version=" + Version);
			
			// Input variables.
			DecisionElementConfig config = de.getDecisionElementConfig();
			String componentName = config.getSettingValue(REQ_PARAM_COMPONENTNAME, de);
		
			// The created object must be a CODWSDa. Anything else throws ClassCastException, which
			// the catch below turns into ERROR.
			CODWSDa da = (CODWSDa)Util.createObject(componentName, de, true);
	
			CODResponse cr = da.getCodeOfTheDay();
			
			// Only a null response means NOTFOUND. A response whose codeOfTheDay is null still
			// exits FOUND and passes that null on as element data.
			if (cr != null)
			{
				exitState = EXIT_STATE_FOUND;
				de.setElementData(RES_PARAM_CODEOFTHEDAY, cr.codeOfTheDay);
			}
			else
			{
				exitState = EXIT_STATE_NOTFOUND;
			}
			
			Date dt2 = new Date();
			long t2 = dt2.getTime();
			de.addToLog("INFO", "Time=" + (t2 - t1) + "ms");
		}
		catch (Exception e)
		{
			// On any Exception the detail is logged and also placed in session data
			// s__errorDetail, cut to 200 characters.
			exitState = EXIT_STATE_ERROR;
			de.addToLog("ERROR", "Exception='" + e.toString() + "'");
			String errorInfo = de.getCurrentElement() + ", Exception=" + e.toString();
			Date dt2 = new Date();
			long t2 = dt2.getTime();
			de.addToLog("ERROR", "Time=" + (t2 - t1) + "ms");
			// Each recording step has its own empty catch, so a failure while recording the error
			// cannot change the ERROR exit.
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
				// Longer detail keeps its first 200 characters, so a 260-character message loses
				// its last 60.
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
			// Errors are caught as well. The element returns ERROR and records s__errorDetail
			// instead of throwing out of doDecision.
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
