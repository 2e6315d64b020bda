/** Stands in for the VXML Server calling one element: java RunElement <element class> [name=value ...] */
import ccf.fasttrack.custom.cvpvxml.decisionelement.DBConfig;
import ccf.fasttrack.custom.cvpvxml.decisionelement.IsValidANI;

import com.audium.server.proxy.VoiceElementInterface;
import com.audium.server.session.DecisionElementData;
import com.audium.server.session.ElementAPI;
import com.audium.server.voiceElement.DecisionElementBase;
import com.audium.server.voiceElement.ElementInterface;
import com.audium.server.voiceElement.Setting;
import com.audium.server.xml.DecisionElementConfig;
import com.audium.server.xml.VoiceElementConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class RunElement
{
	public static void main(String[] args) throws Exception
	{
		Object element = Class.forName(args[0]).newInstance();
		String aniFile = System.getProperty("BRANCH_ANI_FILE");
		if (aniFile != null)
		{
			DBConfig.BRANCH_ANI_FILE = aniFile;
			IsValidANI.BRANCH_ANI_FILE = aniFile;
		}
		Map<String, String> given = new LinkedHashMap<String, String>();
		for (int i = 1; i < args.length; i++)
		{
			int eq = args[i].indexOf('=');
			given.put(args[i].substring(0, eq), args[i].substring(eq + 1));
		}

		String name = element.getClass().getSimpleName();
		DecisionElementConfig config = new DecisionElementConfig();
		if (element instanceof ElementInterface)
		{
			name = ((ElementInterface) element).getElementName();
			for (Setting setting : ((ElementInterface) element).getSettings())
			{
				String value = given.remove(setting.getRealName());
				config.setSettingValue(setting.getRealName(), value != null ? value : setting.getDefaultValue());
			}
		}
		DecisionElementData de = new DecisionElementData(name, config);
		ElementAPI api = element instanceof DecisionElementBase ? de : new ElementAPI();
		for (Map.Entry<String, String> pair : given.entrySet())
		{
			api.setSessionData(pair.getKey(), pair.getValue());
		}

		if (element instanceof DecisionElementBase)
		{
			System.out.println("exit state: " + ((DecisionElementBase) element).doDecision(name, de));
			System.out.println("element data: " + de.getElementData());
			if (de.getSessionData("s__errorDetail") != null)
			{
				System.out.println("s__errorDetail: " + de.getSessionData("s__errorDetail"));
			}
		}
		else
		{
			VoiceElementConfig voiceConfig = ((VoiceElementInterface) element).getConfig(name, api, new VoiceElementConfig());
			for (VoiceElementConfig.AudioGroup group : voiceConfig.getAudioGroups())
			{
				System.out.println("audio group " + group.getName() + " (bargein " + group.isBargein() + "): " + group.getAudioItems());
			}
		}
	}
}
