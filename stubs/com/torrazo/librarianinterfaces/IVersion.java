/* Stand-in for the host platform: a version; its text is its toString. */
package com.torrazo.librarianinterfaces;

public interface IVersion {
}
