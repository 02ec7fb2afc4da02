/* Stand-in for the host platform: the legacy emulation factory, one card per existing file, named by its base name. */
package com.torrazo.legacy.emulation;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ICatalogCardFactory;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.utilities.AltFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LegacyFactory implements ICatalogCardFactory {
	@Override
	public Collection<ICatalogCard> analyseFile(File file, IMessageLogger logger) {
		List<ICatalogCard> cards = new ArrayList<ICatalogCard>();
		String path = AltFile.getAbsolutePath(file);
		if (AltFile.isExistingFile(path)) {
			CatalogCard card = CatalogCard.create();
			card.setName(AltFile.getBaseName(path));
			card.setFilePath(path);
			card.setFactoryName(getClass().getSimpleName());
			cards.add(card);
		}
		return cards;
	}

	@Override
	public void setLibrarian(ILibrarian librarian) {
	}
}
