/* Stand-in for the host platform: the librarian that holds the catalog. */
package com.torrazo.librarianinterfaces;

public interface ILibrarian {
}
