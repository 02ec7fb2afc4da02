/*
 * Checks FactoryDelegate through the two legacy factories that wrap it and also directly. A
 * delegate whose factory class can be instantiated passes the file on, and the card it returns
 * carries the wrapping factory's class name. A delegate built over a class that cannot be
 * instantiated logs one error and returns null instead of a collection.
 */
package com.torrazo.sopcfactories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ICatalogCardFactory;
import com.torrazo.sopcmodel.util.CatalogCard;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FactoryDelegateTest {
	@TempDir
	Path dir;
	List<String> log = new ArrayList<String>();

	private String cardOf(FactoryDelegate delegate) throws IOException {
		// Writes motor.ptf and expects exactly one card; the result joins name and factory name so
		// that one assertion checks both, for example "motor LegacyFactory".
		List<ICatalogCard> cards = new ArrayList<ICatalogCard>(delegate.analyseFile(TestHost.write(dir, "motor.ptf", "MODULE motor"), TestHost.recorder(log)));
		assertEquals(1, cards.size());
		CatalogCard card = (CatalogCard) cards.get(0);
		return card.getName() + " " + card.getFactoryName();
	}

	@Test
	void legacyFactoryHandsTheFileToTheLoadedFactory() throws IOException {
		assertEquals("motor LegacyFactory", cardOf(LegacyFactory.create()));
	}

	@Test
	void ddrLegacyFactoryHandsTheFileToTheLoadedFactory() throws IOException {
		assertEquals("motor DDRLegacyFactory", cardOf(DDRLegacyFactory.create()));
	}

	@Test
	void factoryThatCannotBeMadeLogsAnErrorAndGivesNull() throws IOException {
		// ICatalogCardFactory is an interface, so the attempt to instantiate it fails with
		// InstantiationException, and that exception's text ends the logged message.
		FactoryDelegate delegate = new FactoryDelegate(ICatalogCardFactory.class);
		// The file is left empty because no factory is ever created to read it.
		assertNull(delegate.analyseFile(TestHost.write(dir, "motor.ptf", ""), TestHost.recorder(log)));
		assertEquals(List.of("Error: Internal error: no catalog card factory instance could be created: java.lang.InstantiationException: com.torrazo.librarianinterfaces.ICatalogCardFactory"), log);
	}
}
