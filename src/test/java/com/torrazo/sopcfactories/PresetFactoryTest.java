/*
 * Tests how PresetFactory reads .qprs XML files. The expected layout is an ip root holding a
 * presets node with a version attribute; each preset child has name, kind and version attributes,
 * and each parameter child has name and value attributes. A well-formed file gives one card whose
 * item is an IElementPresetList. A missing or mis-shaped file gives an empty list and one error. A
 * version other than 9.1 only warns, and each bad preset or parameter is logged and left out while
 * the rest are still read.
 */
package com.torrazo.sopcfactories;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.sopcmodel.util.IElementPresetList;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PresetFactoryTest {
	@TempDir
	Path dir;
	List<String> log = new ArrayList<String>();

	private List<ICatalogCard> analyse(File file) {
		return new PresetFactory().analyseFile(file, TestHost.recorder(log));
	}

	/* The messages logged, with the file's path as F. */
	private List<String> messages(File file) {
		// Replaces the temporary file's absolute path with F so that the expected messages do not
		// depend on the test folder.
		return log.stream().map(m -> m.replace(file.getAbsolutePath(), "F")).collect(Collectors.toList());
	}

	/* Each preset of the card as "name kind version key=value ...". */
	private static List<String> presets(ICatalogCard card) {
		// A preset without settings ends at its version, for example "Slow stepper 1.0"; each
		// setting adds " key=value".
		return ((IElementPresetList) ((CatalogCard) card).getItem()).getPresets().stream()
				.map(p -> p.getDisplayName() + " " + p.getElementClassName() + " " + p.getVersion()
						+ p.getSettings().stream().map(s -> " " + s.getKey() + "=" + s.getValue()).collect(Collectors.joining()))
				.collect(Collectors.toList());
	}

	@Test
	void readsTheFileIntoOneCardOfItsPresets() throws IOException {
		File file = TestHost.write(dir, "arm.qprs", "<ip><presets version=\"9.1sp2\">"
				+ "<preset name=\"Fast\" kind=\"servo\" version=\"2.0\"><parameter name=\"speed\" value=\"9\"/><parameter name=\"gain\" value=\"\"/></preset>"
				+ "<preset name=\"Slow\" kind=\"stepper\" version=\"1.0\"/></presets></ip>");
		List<ICatalogCard> cards = analyse(file);
		assertEquals(1, cards.size());
		CatalogCard card = (CatalogCard) cards.get(0);
		// The card is named by the file name with its extension ("arm.qprs"); the display name is
		// the absolute path, the version is the presets node's attribute, and the factory name is
		// the class's simple name.
		assertEquals("arm.qprs " + file.getAbsolutePath() + " 9.1sp2 PresetFactory",
				card.getName() + " " + card.getDisplayName() + " " + card.getVersion() + " " + card.getFactoryName());
		assertEquals(IElementPresetList.class, card.getType());
		// A parameter whose value is the empty string is kept as "gain=", whereas a parameter with
		// no value attribute at all is dropped, as a later test shows.
		assertEquals(List.of("Fast servo 2.0 speed=9 gain=", "Slow stepper 1.0"), presets(card));
		// No warning is logged for "9.1sp2", unlike "10.0" below, so a version starting 9.1 with a
		// suffix is still read as 9.1.
		assertEquals(List.of(), log);
	}

	@Test
	void aFileThatIsNotAPresetFileLogsAnErrorAndGivesNoCard() throws IOException {
		// The three cases fail in order at the XML parse, at the root node, and at the presets
		// node; each case logs only its own error.
		String[][] cases = {
				{ "not xml", "could not be read as XML" },
				{ "<system/>", "has no top-level ip node" },
				{ "<ip/>", "has no presets node" } };
		for (String[] c : cases) {
			File file = TestHost.write(dir, "bad.qprs", c[0]);
			// The log is cleared in each round because the same list collects messages across all
			// the cases.
			log.clear();
			assertEquals(List.of(), analyse(file));
			assertEquals(List.of("Error: The preset file F " + c[1] + "."), messages(file));
		}
		log.clear();
		File missing = dir.resolve("missing.qprs").toFile();
		// A missing file also gives an empty list rather than null, with its own error.
		assertEquals(List.of(), analyse(missing));
		assertEquals(List.of("Error: The preset file F does not exist."), messages(missing));
	}

	@Test
	void anotherVersionWarnsAndIsStillRead() throws IOException {
		File file = TestHost.write(dir, "new.qprs", "<ip><presets version=\"10.0\"><preset name=\"A\" kind=\"k\" version=\"1\"/></presets></ip>");
		assertEquals(List.of("A k 1"), presets(analyse(file).get(0)));
		assertEquals(List.of("Warning: The preset file F is not of version 9.1; attempting to read it using the 9.1 rules."), messages(file));
	}

	@Test
	void badPresetsAreSkippedAndBadParametersDropped() throws IOException {
		File file = TestHost.write(dir, "p.qprs", "<ip><presets version=\"9.1\"><preset kind=\"k\" version=\"1\"/>"
				+ "<preset name=\"NoKind\" version=\"1\"/><preset name=\"NoVersion\" kind=\"k\"/><preset name=\"P\" kind=\"k\" version=\"1\">"
				+ "<parameter value=\"1\"/><parameter name=\"a\"/><parameter name=\"b\" value=\"2\"/></preset></presets></ip>");
		// Only P survives: the presets lacking a name, a kind or a version are each skipped.
		// Within P, the nameless parameter and the one without a value are dropped, which leaves
		// b=2. The messages come in document order.
		assertEquals(List.of("P k 1 b=2"), presets(analyse(file).get(0)));
		assertEquals(List.of(
				"Error: The preset file F has a preset without a name; it is skipped.",
				"Error: In the preset file F, the preset NoKind has no kind; it is skipped.",
				"Error: In the preset file F, the preset NoVersion has no version; it is skipped.",
				"Error: In the preset file F, the preset P has a parameter without a name; it is dropped.",
				"Error: In the preset file F, the parameter a of the preset P has no value; it is dropped."), messages(file));
	}
}
