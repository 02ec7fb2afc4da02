/*
 * One parameter name/value pair of a preset.
 */
package com.torrazo.sopcfactories;

import com.torrazo.sopcmodel.util.IElementPreset;

/**
 * Both fields are set only by the constructor and read back unchanged, so a null key or value
 * stays null.
 */
class ParameterSetting implements IElementPreset.IParameterSetting {

    private String key;
    private String value;

    public ParameterSetting(String key, String value) {
        this.key = key;
        this.value = value;
    }
    @Override
    public String getKey() {
        return this.key;
    }
    @Override
    public String getValue() {
        return this.value;
    }
}
