/* Stand-in for the host platform: the presets that one preset file holds. */
package com.torrazo.sopcmodel.util;

import java.util.List;

public interface IElementPresetList {
	List<IElementPreset> getPresets();
}
