/** Stand-in for the VXML Server API's description of a custom element. */
package com.audium.server.voiceElement;

public interface ElementInterface
{
	String getElementName();

	String getDisplayFolderName();

	String getDescription();

	Setting[] getSettings() throws ElementException;

	ElementData[] getElementData() throws ElementException;

	ExitState[] getExitStates() throws ElementException;
}
