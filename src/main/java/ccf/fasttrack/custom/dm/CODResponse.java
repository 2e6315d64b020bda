package ccf.fasttrack.custom.dm;

/**
 * The CodeOfTheDay for our WS module
 * 
 */
public class CODResponse {
    
	// Add fields to match the output of your webservice
	public String codeOfTheDay;
    
}
