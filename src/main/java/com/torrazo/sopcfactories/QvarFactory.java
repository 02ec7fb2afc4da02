/*
 * Reads a .qvar file, asks LiveVariation for its catalog card, and returns a list holding that
 * card, or an empty list when none comes back. The card's object getter serves only IElementClass
 * requests, creating a new live-variation element class on each call and loading the already
 * parsed XML into it through its editing suite, with the librarian current at that call.
 */
package com.torrazo.sopcfactories;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcdocument.variations.IElementClassExtEditingSuite;
import com.torrazo.sopcdocument.variations.LiveVariation;
import com.torrazo.sopcdocument.variations.LiveVariationElementClassFactory;
import com.torrazo.sopcmodel.extensions.ICatalogCardFactory2;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.utilities.AltFile;
import com.torrazo.utilities.altNode.AltNode;
import com.torrazo.utilities.altNode.AltNodeXML;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QvarFactory implements ICatalogCardFactory2 {

	@Override
	public String[] getFileExtensions() {
		return new String[] { ".qvar" };
	}

	@Override
	public Collection<ICatalogCard> analyseFile(File file, IMessageLogger logger) {
		List<ICatalogCard> result = new ArrayList<ICatalogCard>();
		final String filePath = AltFile.getAbsolutePath(file);
		final String contents = AltFile.readFile(filePath);
		// Parsed once here, this node is shared by every later getObject call on the card.
		final AltNode contentsNode = AltNodeXML.xmlFromString(contents);
		CatalogCard card = LiveVariation.getQvarCard(contentsNode, filePath, logger);
		if (card != null) {
			card.setObjectGetter(new CatalogCard.IObjectGetter() {
				@Override
				public <T> T getObject(Class<T> klazz, IMessageLogger cardLogger) {
					// This compares class objects by reference, so only IElementClass itself gets
					// a result; any other class, subtypes included, gets null.
					if (klazz != IElementClass.class) {
						return null;
					}
					@SuppressWarnings("unchecked")
					IElementClass<IModule> ec = (IElementClass<IModule>)LiveVariationElementClassFactory.create().createElementClass();
					IElementClassExtEditingSuite editingSuite = (IElementClassExtEditingSuite)ec.getExtension(IElementClassExtEditingSuite.class);
					editingSuite.setXml(contentsNode, filePath, librarian, cardLogger);
					return (T)ec;
				}
			});
			result.add(card);
		}
		return result;
	}

	/**
	 * Package-private and read only when the getter runs, so a librarian set after analyseFile is
	 * still used.
	 */
	ILibrarian librarian;
	@Override
	public void setLibrarian(ILibrarian librarian) {
		this.librarian = librarian;
	}

}
