/* Stand-in for the host platform: the text of an enum constant from the .properties file named by its enum. */
package com.torrazo.utilities;

import java.util.ResourceBundle;

public class StringResource {
	public static String getResourceString(Enum<?> key) {
		return ResourceBundle.getBundle(key.getDeclaringClass().getName()).getString(key.name());
	}
}
