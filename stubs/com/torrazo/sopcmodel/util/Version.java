/* Stand-in for the host platform: a version kept as its text; create() is a version with no text. */
package com.torrazo.sopcmodel.util;

import com.torrazo.librarianinterfaces.IVersion;

public class Version implements IVersion {
	private final String text;

	private Version(String text) {
		this.text = text;
	}

	public static Version create() {
		return new Version("");
	}

	public static Version create(String text) {
		return new Version(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
