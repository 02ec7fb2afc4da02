/* Stand-in for the host platform: makes the catalog card of a variation document. */
package com.torrazo.sopcdocument.variations;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.utilities.AltFile;
import com.torrazo.utilities.altNode.AltNode;

public class LiveVariation {
	/* The card named by the root's name, else by the file's base name; null when there is no XML. */
	public static CatalogCard getQvarCard(AltNode xml, String path, IMessageLogger logger) {
		if (xml == null) {
			return null;
		}
		CatalogCard card = CatalogCard.create();
		card.setName(xml.getValue("name", AltFile.getBaseName(path)));
		card.setDisplayName(card.getName());
		card.setType(IElementClass.class);
		card.setFilePath(path);
		return card;
	}
}
