/* Stand-in for the host platform: a preset of an element class. */
package com.torrazo.sopcmodel.util;

import com.torrazo.librarianinterfaces.IVersion;

import java.util.List;

public interface IElementPreset {
	String getDisplayName();
	String getElementClassName();
	IVersion getVersion();
	List<IParameterSetting> getSettings();

	interface IParameterSetting {
		String getKey();
		String getValue();
	}
}
