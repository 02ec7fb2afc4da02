/*
 * Reads .qprs preset files into one catalog card whose item is a list of element presets.
 * analyseFile checks that the file exists, parses it as XML and requires a top-level ip node with
 * a presets child; each failed check logs an error and returns an empty list. Each preset node
 * with a name, kind and version becomes an ElementPreset holding its parameter name/value pairs,
 * while presets lacking one are logged and skipped. A presets version not starting with 9.1 draws
 * a warning, but the file is still read with the same 9.1 rules.
 */
package com.torrazo.sopcfactories;

import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcmodel.extensions.ICatalogCardFactory2;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.sopcmodel.util.IElementPreset;
import com.torrazo.sopcmodel.util.IElementPresetList;
import com.torrazo.sopcmodel.util.MessageUtils;
import com.torrazo.sopcmodel.util.Version;
import com.torrazo.utilities.AltFile;
import com.torrazo.utilities.AltString;
import com.torrazo.utilities.altNode.AltNode;
import com.torrazo.utilities.altNode.AltNodeXML;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PresetFactory implements ICatalogCardFactory2 {

	@Override
    public void setLibrarian(ILibrarian librarian) {
        // ignored - preset cards don't use the librarian
    }
	
    @Override
    public List<ICatalogCard> analyseFile(File file, IMessageLogger logger) {
        List<ICatalogCard> cards = new ArrayList<ICatalogCard>();
        // The absolute path is used in every message and later as the card's display name and file
        // path.
        final String path = AltFile.getAbsolutePath(file);
        if (!AltFile.isExistingFile(path)) {
            MessageUtils.errorF(
                logger,
                file,
                EMessageID.Other,
                PresetFactoryStrings.NO_SUCH_FILE,
                path);
            return cards;
        }
        AltNode qprsNode = null;
        // Parse exceptions are swallowed so that a throw and a null result both end in the same
        // error message below.
        try {
            qprsNode = AltNodeXML.xmlFromFileOrURL(path);
        } catch (Throwable t) {
            // Ignore - we report our own error below
        }
        if (qprsNode == null) {
            MessageUtils.errorF(
                logger,
                file,
                EMessageID.Other,
                PresetFactoryStrings.ERROR_READING_FILE,
                path);
            return cards;
        }
        String key = qprsNode.getKey();
        if (!"ip".equals(key)) {
            MessageUtils.errorF(
                logger,
                file,
                EMessageID.Other,
                PresetFactoryStrings.NO_TOP_LEVEL_IP_XML_NODE,
                path);
            return cards;
        }
        AltNode presetsNode = qprsNode.getChild("presets");
        if (presetsNode == null) {
            MessageUtils.errorF(
                logger,
                file,
                EMessageID.Other,
                PresetFactoryStrings.NO_PRESETS_XML_NODE,
                path);
            return cards;
        }
        
        // A missing version attribute reads as an empty string, which does not start with 9.1 and
        // so takes the warning branch.
        String fileVersion = presetsNode.getValue("version", "");
        // For example "9.1sp2" reads directly, while "10.0" logs the warning first and then reads
        // the same way.
        if (fileVersion.startsWith("9.1")) {
            readPresets91(path, fileVersion, cards, presetsNode, logger);
        } else {
            MessageUtils.warningF(
                    logger,
                    file,
                    EMessageID.Other,
                    PresetFactoryStrings.ATTEMPTING_TO_READ_USING_91_RULES,
                    path);
            readPresets91(path, fileVersion, cards, presetsNode, logger);
        }
        return cards;
    }

    private void readPresets91(String path, String fileVersion, List<ICatalogCard> cards, AltNode presetsNode,
           IMessageLogger logger) {
        // The anonymous list wrapper returns this same list rather than a copy, so the presets
        // added in the loop below are what the card's item exposes.
        final List<IElementPreset> presets = new ArrayList<IElementPreset>();
        final IElementPresetList elementPresetList = new IElementPresetList() {
            @Override
            public List<IElementPreset> getPresets() {
                return presets;
            }};
            
        
        // Checks run name, then kind, then version; the first blank one logs and skips the whole
        // preset, so a preset lacking both kind and version reports only the kind.
        for (AltNode presetNode : presetsNode.getChildren("preset")) {
            String name = presetNode.getValue("name");
            String classname = presetNode.getValue("kind");
            String version = presetNode.getValue("version");
            if (AltString.isBlank(name)) {
                MessageUtils.errorF(
                    logger,
                    path,
                    EMessageID.Other,
                    PresetFactoryStrings.UNNAMED_PRESET,
                    path);
                continue;
            } else if (AltString.isBlank(classname)) {
                MessageUtils.errorF(
                    logger,
                    path,
                    EMessageID.Other,
                    PresetFactoryStrings.NO_PRESET_CLASSNAME,
                    path, name);
                continue;
            } else if (AltString.isBlank(version)) {
                MessageUtils.errorF(
                    logger,
                    path,
                    EMessageID.Other,
                    PresetFactoryStrings.NO_PRESET_ELEMENT_VERSION,
                    path, name);
                continue;
            }
            ElementPreset preset = new ElementPreset(name, classname, version);
            // A bad parameter is logged and dropped but the preset itself is still kept.
            for (AltNode settingNode : presetNode.getChildren("parameter")) {
                // The name falls back to an empty string and so counts as blank, while the value
                // has no fallback and is tested only for null, so an empty value is still added.
                String key = settingNode.getValue("name", "");
                String value = settingNode.getValue("value");
                if (AltString.isBlank(key)) {
                    MessageUtils.errorF(
                        logger,
                        path,
                        EMessageID.Other,
                        PresetFactoryStrings.NO_PARAMETER_NAME_IN_PRESET,
                        path, name);
                } else if (value == null) {
                    MessageUtils.errorF(
                        logger,
                        path,
                        EMessageID.Other,
                        PresetFactoryStrings.NO_PARAMETER_VALUE_IN_PRESET,
                        path, key, name);
                } else {
                    preset.addSetting(key, value);
                }
            }
            // A preset is added even when none of its parameters were valid.
            presets.add(preset);
        }
        // One card per file is built even if every preset was skipped; it is named by the file
        // name and displayed by the full path.
        String name = AltFile.getName(path);
        CatalogCard card =  CatalogCard.create();
        card.setDisplayName(path);
        card.setName(name);
        card.setType(IElementPresetList.class);
        card.setVersion(Version.create(fileVersion));
        card.setItem(elementPresetList);
        card.setFilePath(path);
        // The runtime class's simple name is used, so a subclass would report its own name.
        card.setFactoryName(this.getClass().getSimpleName());
        cards.add(card);
    }

    @Override
    public String[] getFileExtensions() {
        return new String [] {".qprs"};
    }
    
    
}
