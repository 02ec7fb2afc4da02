/* Stand-in for the host platform: the editing extension of an element class, loaded with a document's XML. */
package com.torrazo.sopcdocument.variations;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.utilities.altNode.AltNode;

public interface IElementClassExtEditingSuite {
	void setXml(AltNode xml, String path, ILibrarian librarian, IMessageLogger logger);
}
