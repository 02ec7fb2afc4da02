/* Stand-in for the host platform: a factory that names the file extensions it reads. */
package com.torrazo.sopcmodel.extensions;

import com.torrazo.librarianinterfaces.ICatalogCardFactory;

public interface ICatalogCardFactory2 extends ICatalogCardFactory {
	String[] getFileExtensions();
}
