/* Stand-in for the host platform: parses XML into AltNodes with the JDK's DOM parser. */
package com.torrazo.utilities.altNode;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.File;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class AltNodeXML {
	public static AltNode xmlFromFileOrURL(String path) throws Exception {
		return parse(new InputSource(new File(path).toURI().toString()));
	}

	/* The top node of the text, or null when it is null or not XML. */
	public static AltNode xmlFromString(String xml) {
		try {
			return xml == null ? null : parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			return null;
		}
	}

	private static AltNode parse(InputSource source) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// Parse errors are thrown, not printed.
		builder.setErrorHandler(new DefaultHandler());
		return new AltNode(builder.parse(source).getDocumentElement());
	}
}
