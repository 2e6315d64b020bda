/** Stand-in for the BOW audio helper library. */
package bow.custom;

import com.audium.server.xml.VoiceElementConfig;

public class AudioUtil
{
	/** Appends the static audio file to the end of the group. */
	public static void AddStaticAudio(String file, VoiceElementConfig.AudioGroup group, VoiceElementConfig config)
	{
		group.addAudioItem(file);
	}
}
