/*
 * Tests QvarFactory on .qvar variation files. Each file gives one card, named by the root's name
 * attribute. When asked for an IElementClass, the card returns a LiveVariationElementClass loaded
 * with the root node, the absolute path and the librarian set at the time of the request; for any
 * other class it returns null. A missing file gives no card.
 */
package com.torrazo.sopcfactories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcdocument.variations.LiveVariationElementClass;
import com.torrazo.sopcmodel.util.CatalogCard;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QvarFactoryTest {
	@TempDir
	Path dir;
	List<String> log = new ArrayList<String>();
	QvarFactory factory = new QvarFactory();

	private CatalogCard analyse(String xml) throws IOException {
		// Each call overwrites the same arm.qvar and requires exactly one card.
		Collection<ICatalogCard> cards = factory.analyseFile(TestHost.write(dir, "arm.qvar", xml), TestHost.recorder(log));
		assertEquals(1, cards.size());
		return (CatalogCard) cards.iterator().next();
	}

	@Test
	void variationGivesItsCardAndAnElementClassLoadedWithItsXml() throws IOException {
		CatalogCard card = analyse("<variation name=\"arm_fast\"/>");
		assertEquals("arm_fast", card.getName());
		ILibrarian librarian = new ILibrarian() {};
		factory.setLibrarian(librarian);
		LiveVariationElementClass elementClass = (LiveVariationElementClass) card.getObject(IElementClass.class, TestHost.recorder(log));
		// The class holds the parsed root node, whose key is the root tag "variation", and not the
		// raw text.
		assertEquals("variation", elementClass.getXml().getKey());
		assertEquals(dir.resolve("arm.qvar").toFile().getAbsolutePath(), elementClass.getPath());
		// This is the librarian set after analysis, at the time of the request.
		assertSame(librarian, elementClass.getLibrarian());
		assertEquals(List.of(), log);
	}

	@Test
	void anotherClassGivesNull() throws IOException {
		// A root without a name still gives a card, but asking it for IModule instead of
		// IElementClass gives null.
		assertNull(analyse("<variation/>").getObject(IModule.class, TestHost.recorder(log)));
	}

	@Test
	void missingFileGivesNoCard() {
		// A missing file gives an empty list rather than null.
		assertEquals(List.of(), factory.analyseFile(new File(dir.toFile(), "missing.qvar"), TestHost.recorder(log)));
	}
}
