/* Stand-in for the host platform: a live-variation element class that is its own editing suite. */
package com.torrazo.sopcdocument.variations;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.utilities.altNode.AltNode;

public class LiveVariationElementClass implements IElementClass<IModule>, IElementClassExtEditingSuite {
	private AltNode xml;
	private String path;
	private ILibrarian librarian;

	@Override
	public Object getExtension(Class<?> extensionClass) {
		return extensionClass.isInstance(this) ? this : null;
	}

	@Override
	public void setXml(AltNode xml, String path, ILibrarian librarian, IMessageLogger logger) {
		this.xml = xml;
		this.path = path;
		this.librarian = librarian;
	}

	public AltNode getXml() {
		return xml;
	}

	public String getPath() {
		return path;
	}

	public ILibrarian getLibrarian() {
		return librarian;
	}

	@Override
	public String toString() {
		return "LiveVariationElementClass " + xml.getKey() + " from " + path;
	}
}
