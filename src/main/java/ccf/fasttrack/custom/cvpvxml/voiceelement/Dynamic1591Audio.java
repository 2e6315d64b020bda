package ccf.fasttrack.custom.cvpvxml.voiceelement;

import bow.custom.AudioUtil;

import com.audium.server.AudiumException;
import com.audium.server.proxy.VoiceElementInterface;
import com.audium.server.session.ElementAPI;
import com.audium.server.xml.VoiceElementConfig;

/*****************************************************************************
 * Dynamic1591Audio -
 * Builds the initial audio group for prompt 1591 based on the exit type
 *
 ******************************************************************************/

public class Dynamic1591Audio implements VoiceElementInterface {

	private static final String INITIAL_AUDIO_GROUP = "initial_audio_group";
	
	
				
	
	/*****************************************************************
	 * main entry point
	 * @param voiceElementName - name of the voice element
	 * @param api  - call accessor
	 * @param config - the parameters the dtd requires configuration
	 * @return the config parameters the dtd requires configuration
	 * @exception com.audium.server.AudiumException
	 ***************************************************************
	 */
	public VoiceElementConfig getConfig(String voiceElementName, ElementAPI api, VoiceElementConfig config)
	throws AudiumException {
		
		VoiceElementConfig.AudioGroup initialAudio;
		String wavfilePrefix;
		// The empty default keeps the equalsIgnoreCase checks free of null, so a missing or
		// unlisted exit type plays only 1591-001.
		String exitType = "";

		initialAudio = config.getAudioGroup(INITIAL_AUDIO_GROUP, 1);
		wavfilePrefix         = (String)api.getSessionData( "s_wavfilePrefix" );
		
		//Read the exit type from session data, if set
		if(api.getSessionData( "s_exitType" ) != null)
			exitType = (String)api.getSessionData("s_exitType");
		
		//If the initial audio does not exist, create one
		if ( initialAudio == null )
		{
			initialAudio = config.new AudioGroup( INITIAL_AUDIO_GROUP, true );
			config.setAudioGroup( initialAudio );
		}
		else
		{
			// Clearing the configured group means it holds only the items added below, never the
			// ones it already had.
			initialAudio.removeAllAudioItems();
		}

		// on a nomatch or noinput exit, play 1591-101 first
		if(exitType.equalsIgnoreCase("nomatch1") || exitType.equalsIgnoreCase("nomatch2") )
		{
			// Added before 1591-001, so on nomatch1/2 and noinput1/2 alike the caller hears
			// 1591-101 first.
			AudioUtil.AddStaticAudio(wavfilePrefix+ "1591-101.wav", initialAudio, config);			
		}
		else if(exitType.equalsIgnoreCase("noinput1") || exitType.equalsIgnoreCase("noinput2"))
		{
			AudioUtil.AddStaticAudio(wavfilePrefix+ "1591-101.wav", initialAudio, config);
		}
		
		// Added on every call, last, whatever the exit type.
		AudioUtil.AddStaticAudio(wavfilePrefix+ "1591-001.wav", initialAudio, config);
		
		// The caller may interrupt these prompts.
		initialAudio.setBargein( true );
		
		return config;
	}
}
