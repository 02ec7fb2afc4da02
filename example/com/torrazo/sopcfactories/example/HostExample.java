/*
 * Does the host platform's part: makes the five factories, gives each file named on the command
 * line to the factory whose extensions name it (every other file to both legacy factories), prints
 * the cards they make, and asks the cards of .qsys and .qvar files for their element class.
 */
package com.torrazo.sopcfactories.example;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ICatalogCardFactory;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcfactories.DDRLegacyFactory;
import com.torrazo.sopcfactories.LegacyFactory;
import com.torrazo.sopcfactories.PresetFactory;
import com.torrazo.sopcfactories.QsysFactory;
import com.torrazo.sopcfactories.QvarFactory;
import com.torrazo.sopcmodel.extensions.ICatalogCardFactory2;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.sopcmodel.util.IElementPreset;
import com.torrazo.sopcmodel.util.IElementPresetList;

import java.io.File;
import java.util.List;

/**
 * Each argument goes to exactly one ICatalogCardFactory2 when one of its extensions ends the
 * argument, and otherwise to both legacy factories in turn; every card is printed, its presets are
 * printed when its item holds them, and for arguments ending in .qsys or .qvar its element class
 * is printed too.
 */
public class HostExample {
	public static void main(String[] args) {
		// Prints only the severity and the message and ignores the source and the id; the
		// two-space indent places each message under the line naming the file and factory.
		IMessageLogger logger = (severity, source, id, message) -> System.out.println("  " + severity + ": " + message);
		List<ICatalogCardFactory2> factories = List.of(new PresetFactory(), new QsysFactory(), new QvarFactory());
		List<ICatalogCardFactory> legacy = List.of(LegacyFactory.create(), DDRLegacyFactory.create());
		// One librarian is shared by all five factories and is set before any file is analysed, so
		// cards made in the loop can reach it when getObject is called on them.
		ILibrarian librarian = new ILibrarian() {};
		factories.forEach(f -> f.setLibrarian(librarian));
		legacy.forEach(f -> f.setLibrarian(librarian));
		for (String arg : args) {
			// Starts as the legacy pair, so an argument that no extension matches (for example a
			// .ptf file) is analysed by both legacy factories, one after the other.
			List<? extends ICatalogCardFactory> chosen = legacy;
			for (ICatalogCardFactory2 factory : factories) {
				for (String extension : factory.getFileExtensions()) {
					// Plain suffix test with no break, so if extensions of two factories both end
					// the argument, the factory later in the list wins.
					if (arg.endsWith(extension)) {
						chosen = List.of(factory);
					}
				}
			}
			for (ICatalogCardFactory factory : chosen) {
				System.out.println(arg + " -> " + factory.getClass().getSimpleName());
				for (ICatalogCard c : factory.analyseFile(new File(arg), logger)) {
					// Relies on every factory returning CatalogCard instances, as the factories
					// used here do.
					CatalogCard card = (CatalogCard) c;
					System.out.println("  card " + card.getName() + " (" + card.getDisplayName() + "), categories "
							+ card.getCategories() + ", factory " + card.getFactoryName());
					// Only cards whose item is a preset list get preset lines; for other cards
					// this block is skipped.
					if (card.getItem() instanceof IElementPresetList) {
						for (IElementPreset preset : ((IElementPresetList) card.getItem()).getPresets()) {
							System.out.print("    preset " + preset.getDisplayName() + ", kind " + preset.getElementClassName()
									+ ", version " + preset.getVersion());
							// Each setting is appended to the preset's line as ", key=value"; the
							// println that follows ends that line.
							preset.getSettings().forEach(s -> System.out.print(", " + s.getKey() + "=" + s.getValue()));
							System.out.println();
						}
					}
					// The check uses the argument's own suffix rather than the factory that was
					// chosen; getObject prints null when the card cannot give an element class.
					if (arg.endsWith(".qsys") || arg.endsWith(".qvar")) {
						System.out.println("  element class: " + card.getObject(IElementClass.class, logger));
					}
				}
			}
		}
	}
}
