/* Stand-in for the host platform: string helpers. */
package com.torrazo.utilities;

public class AltString {
	public static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
