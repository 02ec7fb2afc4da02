/* Stand-in for the host platform: file helpers over paths. */
package com.torrazo.utilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class AltFile {
	public static String getAbsolutePath(File file) {
		return file.getAbsolutePath();
	}

	public static boolean isExistingFile(String path) {
		return new File(path).isFile();
	}

	public static String getName(String path) {
		return new File(path).getName();
	}

	/* The file name without its last extension. */
	public static String getBaseName(String path) {
		String name = getName(path);
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/* The file's text, or null when it can't be read. */
	public static String readFile(String path) {
		try {
			return Files.readString(Path.of(path));
		} catch (IOException e) {
			return null;
		}
	}
}
