/* Stand-in for the host platform: a catalog card. */
package com.torrazo.librarianinterfaces;

public interface ICatalogCard {
}
