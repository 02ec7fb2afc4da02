/* Stand-in for the host platform: reads a component node's name, displayName, version and category into card info. */
package com.torrazo.sopclibrary.conan;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.sopcmodel.util.Version;
import com.torrazo.utilities.altNode.AltNode;

import java.util.List;

public class IpxUtils {
	public static Catalog.CardInfo cardNodeToCardInfo(AltNode component, String path, Object context,
			IMessageLogger logger, List<String> sourceFiles, Object options) {
		CatalogCard card = CatalogCard.create();
		card.setName(component.getValue("name"));
		card.setDisplayName(component.getValue("displayName"));
		card.setVersion(Version.create(component.getValue("version", "")));
		String category = component.getValue("category");
		if (category != null) {
			card.setCategories(new String[] { category });
		}
		card.setFilePath(path);
		card.setSourceFiles(sourceFiles);
		return new Catalog.CardInfo(card);
	}
}
