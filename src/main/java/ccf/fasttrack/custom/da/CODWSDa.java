package ccf.fasttrack.custom.da;

import ccf.fasttrack.custom.dm.CODResponse;

import com.toolkit.dao.DaoBase;

/**
 * Data access class for the code of the day web service.
 * 
 */
public class CODWSDa extends DaoBase {

	/**
	 * Returns the code of the day; currently always null.
	 */
	public CODResponse getCodeOfTheDay() throws Exception {
	
		// Callers must check for null before reading codeOfTheDay.
		return null;
	}

}
