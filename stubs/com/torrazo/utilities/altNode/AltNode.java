/* Stand-in for the host platform: an XML element; values are its attributes. */
package com.torrazo.utilities.altNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

public class AltNode {
	private final Element element;

	public AltNode(Element element) {
		this.element = element;
	}

	public String getKey() {
		return element.getTagName();
	}

	/* The first child element named key, or null. */
	public AltNode getChild(String key) {
		List<AltNode> children = getChildren(key);
		return children.isEmpty() ? null : children.get(0);
	}

	/* The child elements named key, in document order. */
	public List<AltNode> getChildren(String key) {
		List<AltNode> children = new ArrayList<AltNode>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(key)) {
				children.add(new AltNode((Element) n));
			}
		}
		return children;
	}

	public String getValue(String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	public String getValue(String name, String defaultValue) {
		String value = getValue(name);
		return value == null ? defaultValue : value;
	}
}
