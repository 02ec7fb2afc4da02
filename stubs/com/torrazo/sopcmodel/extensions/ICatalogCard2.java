/* Stand-in for the host platform: a catalog card with its fields. */
package com.torrazo.sopcmodel.extensions;

import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.IVersion;
import com.torrazo.sopcmodel.util.ElementUtils;

import java.util.List;
import java.util.Map;

public interface ICatalogCard2 extends ICatalogCard {
	String getName();
	String getDisplayName();
	List<String> getCategories();
	Class<?> getType();
	Class<?> getSubtype();
	IVersion getVersion();
	String getFactoryName();
	String getFilePath();
	List<String> getSourceFiles();
	Object getItem();
	Map<ElementUtils.ECommonTags, Boolean> getTags();
}
