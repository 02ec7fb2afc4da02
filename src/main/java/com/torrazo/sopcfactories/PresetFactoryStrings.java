/*
 * Lists the message keys PresetFactory logs; toString looks up each constant's text through
 * StringResource, so logged messages show that resource text.
 */
package com.torrazo.sopcfactories;

import com.torrazo.utilities.StringResource;

public enum PresetFactoryStrings {
    NO_SUCH_FILE,
    ERROR_READING_FILE,
    NO_TOP_LEVEL_IP_XML_NODE,
    NO_PRESETS_XML_NODE,
    ATTEMPTING_TO_READ_USING_91_RULES,
    UNNAMED_PRESET,
    NO_PRESET_CLASSNAME,
    NO_PRESET_ELEMENT_VERSION,
    NO_PARAMETER_NAME_IN_PRESET,
    NO_PARAMETER_VALUE_IN_PRESET;
    
    @Override
    public String toString() {
        return StringResource.getResourceString(this);
    }
}
