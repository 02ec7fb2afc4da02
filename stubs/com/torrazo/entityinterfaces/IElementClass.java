/* Stand-in for the host platform: an element class, asked for its extensions by type. */
package com.torrazo.entityinterfaces;

public interface IElementClass<T> {
	Object getExtension(Class<?> extensionClass);
}
