/*
 * Holds one preset read from a preset file: its display name, element class name, parsed version
 * and an ordered list of parameter settings added one at a time by addSetting.
 */
package com.torrazo.sopcfactories;

import com.torrazo.librarianinterfaces.IVersion;
import com.torrazo.sopcmodel.util.IElementPreset;
import com.torrazo.sopcmodel.util.Version;

import java.util.ArrayList;
import java.util.List;

class ElementPreset implements IElementPreset {

    private String name;
    private String elementClassName;
    private IVersion version;
    /**
     * Keeps insertion order and accepts duplicate keys. getSettings hands out a new list each
     * call, so callers cannot add to or remove from this one.
     */
    private List<IParameterSetting> settings = new ArrayList<IParameterSetting>();

    public ElementPreset(String name, String elementClassName, String version) {
        this.name = name;
        this.elementClassName = elementClassName;
        // The version text is parsed once here, so getVersion returns the same object every time.
        this.version = Version.create(version);
    }
    @Override
    public String getDisplayName() {
        return this.name;
    }
    @Override
    public String getElementClassName() {
        return this.elementClassName;
    }
    @Override
    public IVersion getVersion() {
        return this.version;
    }
    public void addSetting(String key, String value) {
        this.settings.add(new ParameterSetting(key, value));
    }
    @Override
    public List<IParameterSetting> getSettings() {
        return new ArrayList<IParameterSetting>(this.settings);
    }
    @Override
    public String toString() {
    	return this.name;
    }
}
