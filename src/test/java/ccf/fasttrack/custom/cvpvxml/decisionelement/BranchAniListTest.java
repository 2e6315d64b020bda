/*
 * Runs DBConfig and IsValidANI through the same four cases of the branch ANI list look-up and
 * expects both to give the same exit state, element data and error detail. Before every test a
 * one-entry list is written to a temporary folder, and both classes' static BRANCH_ANI_FILE paths
 * are pointed at it. The last test then repoints them at a file that does not exist. Each
 * assertion passes the element's class name as its message, so a failure shows which of the two
 * broke.
 */
package ccf.fasttrack.custom.cvpvxml.decisionelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.audium.server.session.DecisionElementData;
import com.audium.server.voiceElement.DecisionElementBase;
import com.audium.server.xml.DecisionElementConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** DBConfig and IsValidANI: the same branches of the branch ANI list look-up, run over both. */
public class BranchAniListTest
{
	/**
	 * Both elements are shared by every test, so any state they keep carries over from one
	 * doDecision call to the next.
	 */
	private static final DecisionElementBase[] ELEMENTS = {new DBConfig(), new IsValidANI()};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void writeList() throws Exception
	{
		File list = folder.newFile("BRID.properties");
		// One entry, written as ISO-8859-1 bytes, maps the ten-digit ANI 5555550101 to cost center
		// CC1002.
		Files.write(list.toPath(), "5555550101=CC1002\n".getBytes("ISO-8859-1"));
		// The paths are static fields, so an assignment outlives its test. Setting them again
		// before each test undoes the missing path that unreadableListExitsError sets.
		DBConfig.BRANCH_ANI_FILE = IsValidANI.BRANCH_ANI_FILE = list.getPath();
	}

	/**
	 * Only the ANI setting is set, so every other setting reads as null from the stub config.
	 */
	private static DecisionElementData data(String ani)
	{
		DecisionElementConfig config = new DecisionElementConfig();
		config.setSettingValue("ANI", ani);
		return new DecisionElementData("ANI Check", config);
	}

	@Test
	public void listedAniExitsSuccessWithItsCostCenter() throws Exception
	{
		for (DecisionElementBase element : ELEMENTS)
		{
			DecisionElementData de = data("5555550101");
			assertEquals(element.getClass().getName(), "SUCCESS", element.doDecision("ANI Check", de));
			assertEquals(element.getClass().getName(), "CC1002", de.getElementData().get("CostCenter"));
		}
	}

	@Test
	public void unlistedAniExitsNotFound() throws Exception
	{
		for (DecisionElementBase element : ELEMENTS)
		{
			// 5555559999 has ten digits but no entry in the list.
			assertEquals(element.getClass().getName(), "NOT_FOUND", element.doDecision("ANI Check", data("5555559999")));
		}
	}

	@Test
	public void aniNotOfTenDigitsIsBadInput() throws Exception
	{
		for (DecisionElementBase element : ELEMENTS)
		{
			// Nine digits, one short of ten. The expected detail begins with the element name
			// passed to doDecision, not the class name.
			DecisionElementData de = data("555555010");
			assertEquals(element.getClass().getName(), "ERROR", element.doDecision("ANI Check", de));
			assertEquals(element.getClass().getName(), "ANI Check: bad input", de.getSessionData("s__errorDetail"));
		}
	}

	@Test
	public void unreadableListExitsError() throws Exception
	{
		// Nothing creates this file in the temporary folder, so opening it must fail.
		DBConfig.BRANCH_ANI_FILE = IsValidANI.BRANCH_ANI_FILE = new File(folder.getRoot(), "missing.properties").getPath();
		for (DecisionElementBase element : ELEMENTS)
		{
			DecisionElementData de = data("5555550101");
			assertEquals(element.getClass().getName(), "ERROR", element.doDecision("ANI Check", de));
			assertTrue(element.getClass().getName(), ((String) de.getSessionData("s__errorDetail")).contains("Unable to open Branch ANI properties file"));
		}
	}
}
