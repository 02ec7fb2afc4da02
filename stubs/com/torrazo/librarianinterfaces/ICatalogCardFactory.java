/* Stand-in for the host platform: a factory that turns a file into catalog cards. */
package com.torrazo.librarianinterfaces;

import com.torrazo.entityinterfaces.message.IMessageLogger;

import java.io.File;
import java.util.Collection;

public interface ICatalogCardFactory {
	Collection<ICatalogCard> analyseFile(File file, IMessageLogger logger);

	void setLibrarian(ILibrarian librarian);
}
