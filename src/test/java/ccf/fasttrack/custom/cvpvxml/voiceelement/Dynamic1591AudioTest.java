/*
 * Checks the initial audio group that Dynamic1591Audio's getConfig builds from the session values
 * s_wavfilePrefix and s_exitType. After a nomatch or noinput exit type, 1591-101 plays ahead of
 * 1591-001; without an exit type only 1591-001 plays. A group already in the config is emptied and
 * then filled.
 */
package ccf.fasttrack.custom.cvpvxml.voiceelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.audium.server.session.ElementAPI;
import com.audium.server.xml.VoiceElementConfig;

import java.util.Arrays;

import org.junit.Test;

public class Dynamic1591AudioTest
{
	/** Runs the element with that exit type (none when null) and returns its initial audio group. */
	private static VoiceElementConfig.AudioGroup play(VoiceElementConfig config, String exitType) throws Exception
	{
		ElementAPI api = new ElementAPI();
		// Every expected file name starts with this prefix, e.g. en/1591-001.wav.
		api.setSessionData("s_wavfilePrefix", "en/");
		if (exitType != null)
		{
			api.setSessionData("s_exitType", exitType);
		}
		// Reads back the first group named initial_audio_group. The stub returns null when there
		// is none, so a missing group fails here with a NullPointerException.
		return new Dynamic1591Audio().getConfig("1591", api, config).getAudioGroup("initial_audio_group", 1);
	}

	@Test
	public void nomatchAndNoinputPlay101First() throws Exception
	{
		// A nomatch value and a noinput value with different counts must give the same audio.
		for (String exitType : new String[] {"nomatch1", "noinput2"})
		{
			VoiceElementConfig.AudioGroup group = play(new VoiceElementConfig(), exitType);
			assertEquals(exitType, Arrays.asList("en/1591-101.wav", "en/1591-001.wav"), group.getAudioItems());
			assertTrue(group.isBargein());
		}
	}

	@Test
	public void withoutExitTypeOnly001Plays() throws Exception
	{
		assertEquals(Arrays.asList("en/1591-001.wav"), play(new VoiceElementConfig(), null).getAudioItems());
	}

	@Test
	public void existingGroupIsEmptiedBeforeItIsFilled() throws Exception
	{
		VoiceElementConfig config = new VoiceElementConfig();
		// The stub config only appends groups, and play reads back the first one of this name. So
		// the assertions inspect this same group: its old item must be gone and its barge-in,
		// false here, turned on.
		VoiceElementConfig.AudioGroup old = config.new AudioGroup("initial_audio_group", false);
		old.addAudioItem("en/old.wav");
		config.setAudioGroup(old);
		VoiceElementConfig.AudioGroup group = play(config, null);
		assertEquals(Arrays.asList("en/1591-001.wav"), group.getAudioItems());
		assertTrue(group.isBargein());
	}
}
