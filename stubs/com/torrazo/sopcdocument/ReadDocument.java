/* Stand-in for the host platform: reads a system document into an ensemble whose card comes from its component node. */
package com.torrazo.sopcdocument;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopclibrary.conan.IpxUtils;
import com.torrazo.sopcmodel.ensemble.Ensemble;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.utilities.altNode.AltNode;
import com.torrazo.utilities.altNode.AltNodeXML;

public class ReadDocument {
	public static Ensemble read(String xml, ILibrarian librarian, IMessageLogger logger) {
		AltNode component = AltNodeXML.xmlFromString(xml).getChild("component");
		if (component == null) {
			return new Ensemble(CatalogCard.create());
		}
		return new Ensemble(IpxUtils.cardNodeToCardInfo(component, null, null, logger, null, null).getCard());
	}
}
