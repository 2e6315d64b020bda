/*
 * Tests DB_VerifyEMPI's decision on stub call data. With the default componentName it must exit
 * NOTFOUND and set no error detail. With a component name that is not registered it must exit
 * ERROR and put an error detail in session data.
 */
package ccf.fasttrack.custom.cvpvxml.actionelement.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.audium.server.session.DecisionElementData;
import com.audium.server.xml.DecisionElementConfig;

import org.junit.Test;

public class DB_VerifyEMPITest
{
	private final DB_VerifyEMPI element = new DB_VerifyEMPI();

	/**
	 * Builds call data whose only setting is componentName, so any other setting the element reads
	 * comes back null from the stub config.
	 */
	private static DecisionElementData data(String componentName)
	{
		DecisionElementConfig config = new DecisionElementConfig();
		config.setSettingValue("componentName", componentName);
		return new DecisionElementData("DB_VerifyEMPI", config);
	}

	@Test
	public void defaultComponentFindsNoCodeOfTheDay() throws Exception
	{
		// Uses the default of the first declared setting, which this test takes to be
		// componentName.
		DecisionElementData de = data(element.getSettings()[0].getDefaultValue());
		assertEquals("NOTFOUND", element.doDecision("DB_VerifyEMPI", de));
		assertNull(de.getSessionData("s__errorDetail"));
	}

	@Test
	public void unknownComponentExitsErrorWithDetail() throws Exception
	{
		DecisionElementData de = data("NOSUCH");
		assertEquals("ERROR", element.doDecision("DB_VerifyEMPI", de));
		// Only the prefix is checked, so the test does not rest on the text of the exception that
		// follows it.
		assertTrue(((String) de.getSessionData("s__errorDetail")).startsWith("DB_VerifyEMPI, Exception="));
	}
}
