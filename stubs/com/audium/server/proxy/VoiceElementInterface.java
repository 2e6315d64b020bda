/** Stand-in for the VXML Server API's dynamic voice element configuration. */
package com.audium.server.proxy;

import com.audium.server.AudiumException;
import com.audium.server.session.ElementAPI;
import com.audium.server.xml.VoiceElementConfig;

public interface VoiceElementInterface
{
	VoiceElementConfig getConfig(String voiceElementName, ElementAPI api, VoiceElementConfig config) throws AudiumException;
}
