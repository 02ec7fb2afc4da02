/* Stand-in for the host platform: the common tags of a catalog card. */
package com.torrazo.sopcmodel.util;

public class ElementUtils {
	public enum ECommonTags {
		COMPONENT_EDITABLE,
		COMPONENT_HIDE_FROM_SOPC
	}
}
