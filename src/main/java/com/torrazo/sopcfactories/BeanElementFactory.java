/*
 * Builds the class loaders that the delegating factories load their factory classes through.
 */
package com.torrazo.sopcfactories;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class BeanElementFactory {

	/*
	 * A class loader over the platform's classes, plus the jar or folder at path when it is not
	 * null.
	 */
	public static ClassLoader createClassLoaderWithPlatform(String path) throws MalformedURLException {
		ClassLoader platform = BeanElementFactory.class.getClassLoader();
		if (path == null) {
			return platform;
		}
		return new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, platform);
	}
}
