/*
 * Tests QsysFactory on .qsys system files. A component node under the system root supplies the
 * card's name, display name, version and category; missing values fall back to the file's base
 * name and the category System. Each card is an element-class card of subtype IModule, with fixed
 * tags. Its getObject builds an EnsembleClass from the XML text read during analysis, using the
 * librarian set at the time of the request. A missing file gives no card.
 */
package com.torrazo.sopcfactories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcmodel.components.ensemblehierarchy.EnsembleClass;
import com.torrazo.sopcmodel.extensions.ICatalogCard2;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.sopcmodel.util.ElementUtils.ECommonTags;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QsysFactoryTest {
	@TempDir
	Path dir;
	List<String> log = new ArrayList<String>();
	QsysFactory factory = new QsysFactory();

	private CatalogCard analyse(File file) {
		return (CatalogCard) factory.analyseFile(file, TestHost.recorder(log)).get(0);
	}

	@Test
	void componentNodeGivesTheCardAndItsEnsembleClass() throws IOException {
		File file = TestHost.write(dir, "arm.qsys",
				"<system><component name=\"arm\" displayName=\"Arm\" version=\"1.2\" category=\"Bridges\"/></system>");
		// A librarian is set before analysis only so that the later assertion can show that a
		// different one, set afterwards, is the one the element class receives.
		factory.setLibrarian(new ILibrarian() {});
		CatalogCard card = analyse(file);
		assertEquals("arm Arm 1.2 [Bridges] QsysFactory", card.getName() + " " + card.getDisplayName() + " "
				+ card.getVersion() + " " + card.getCategories() + " " + card.getFactoryName());
		assertEquals(List.of(file.getAbsolutePath()), card.getSourceFiles());
		assertEquals(IElementClass.class, card.getType());
		assertEquals(IModule.class, card.getSubtype());
		// Every card is marked as not editable and hidden from SOPC, whatever the file says.
		assertEquals(Map.of(ECommonTags.COMPONENT_EDITABLE, false, ECommonTags.COMPONENT_HIDE_FROM_SOPC, true), card.getTags());

		// The object comes from the text read at analysis, with the librarian set at the request.
		TestHost.write(dir, "arm.qsys", "<system><component name=\"x\" category=\"Other\"/></system>");
		ILibrarian librarian = new ILibrarian() {};
		factory.setLibrarian(librarian);
		// The file has already been rewritten with the name x, yet the class is still named arm,
		// so getObject does not read the file again.
		EnsembleClass ensembleClass = (EnsembleClass) card.getObject(IElementClass.class, TestHost.recorder(log));
		assertEquals("arm", ensembleClass.getName());
		// This is the librarian set just before the request, not the one set before analysis.
		assertSame(librarian, ensembleClass.getLibrarian());
		ICatalogCard2 ensembleCard = ensembleClass.getEnsemble().getCatalogCard();
		// The ensemble's card repeats the component's name, display name, category and factory
		// name.
		assertEquals("arm Arm [Bridges] QsysFactory", ensembleCard.getName() + " " + ensembleCard.getDisplayName() + " "
				+ ensembleCard.getCategories() + " " + ensembleCard.getFactoryName());
		assertEquals(List.of(), log);
	}

	@Test
	void noComponentNodeGivesThePlainCard() throws IOException {
		File file = TestHost.write(dir, "board.qsys", "<system/>");
		CatalogCard card = analyse(file);
		// With no component node, both names come from the base name "board" and the category
		// defaults to System.
		assertEquals("board board [System] QsysFactory", card.getName() + " " + card.getDisplayName() + " "
				+ card.getCategories() + " " + card.getFactoryName());
		assertEquals(file.getAbsolutePath(), card.getFilePath());
		assertEquals(List.of(file.getAbsolutePath()), card.getSourceFiles());
		assertEquals(IModule.class, card.getSubtype());
	}

	@Test
	void whatTheComponentLeavesOutIsFilledByDefaults() throws IOException {
		// An empty category attribute also falls back to System, and the missing name and display
		// name fall back to the base name "base".
		CatalogCard card = analyse(TestHost.write(dir, "base.qsys", "<system><component category=\"\"/></system>"));
		assertEquals("base base [System]", card.getName() + " " + card.getDisplayName() + " " + card.getCategories());
	}

	@Test
	void missingFileGivesNoCard() {
		// A missing file gives an empty list rather than null.
		assertEquals(List.of(), factory.analyseFile(dir.resolve("missing.qsys").toFile(), TestHost.recorder(log)));
	}
}
