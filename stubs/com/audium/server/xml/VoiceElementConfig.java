/** Stand-in for the VXML Server API's configuration of a voice element: its audio groups. */
package com.audium.server.xml;

import java.util.ArrayList;
import java.util.List;

public class VoiceElementConfig
{
	private final List<AudioGroup> audioGroups = new ArrayList<AudioGroup>();

	/** The count-th audio group of that name (counted from 1), or null. */
	public AudioGroup getAudioGroup(String name, int count)
	{
		for (AudioGroup group : audioGroups)
		{
			if (group.getName().equals(name) && --count == 0)
			{
				return group;
			}
		}
		return null;
	}

	public void setAudioGroup(AudioGroup group)
	{
		audioGroups.add(group);
	}

	public List<AudioGroup> getAudioGroups()
	{
		return audioGroups;
	}

	public class AudioGroup
	{
		private final String name;
		private boolean bargein;
		private final List<String> audioItems = new ArrayList<String>();

		public AudioGroup(String name, boolean bargein)
		{
			this.name = name;
			this.bargein = bargein;
		}

		public String getName()
		{
			return name;
		}

		public boolean isBargein()
		{
			return bargein;
		}

		public void setBargein(boolean bargein)
		{
			this.bargein = bargein;
		}

		/** The audio files of the group, in the order they play. */
		public List<String> getAudioItems()
		{
			return audioItems;
		}

		public void addAudioItem(String file)
		{
			audioItems.add(file);
		}

		public void removeAllAudioItems()
		{
			audioItems.clear();
		}
	}
}
