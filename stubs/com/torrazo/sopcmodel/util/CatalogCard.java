/* Stand-in for the host platform: a catalog card that builds its object through a getter when asked. */
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.IVersion;
import com.torrazo.sopcmodel.extensions.ICatalogCard2;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CatalogCard implements ICatalogCard2 {
	public interface IObjectGetter {
		<T> T getObject(Class<T> klazz, IMessageLogger logger);
	}

	private String name;
	private String displayName;
	private List<String> categories;
	private Class<?> type;
	private Class<?> subtype;
	private IVersion version;
	private String factoryName;
	private String filePath;
	private List<String> sourceFiles;
	private Object item;
	private Map<ElementUtils.ECommonTags, Boolean> tags = new EnumMap<>(ElementUtils.ECommonTags.class);
	private IObjectGetter objectGetter;

	public static CatalogCard create() {
		return new CatalogCard();
	}

	/* A new card with the fields of the given one. */
	public static CatalogCard create(ICatalogCard2 other) {
		CatalogCard card = new CatalogCard();
		card.name = other.getName();
		card.displayName = other.getDisplayName();
		card.categories = other.getCategories();
		card.type = other.getType();
		card.subtype = other.getSubtype();
		card.version = other.getVersion();
		card.factoryName = other.getFactoryName();
		card.filePath = other.getFilePath();
		card.sourceFiles = other.getSourceFiles();
		card.item = other.getItem();
		card.tags.putAll(other.getTags());
		return card;
	}

	/* The object of this card, built by its getter; null when it has none. */
	public <T> T getObject(Class<T> klazz, IMessageLogger logger) {
		return objectGetter == null ? null : objectGetter.getObject(klazz, logger);
	}

	public void setObjectGetter(IObjectGetter objectGetter) { this.objectGetter = objectGetter; }
	public void setName(String name) { this.name = name; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setCategories(String[] categories) { this.categories = Arrays.asList(categories); }
	public void setType(Class<?> type) { this.type = type; }
	public void setSubtype(Class<?> subtype) { this.subtype = subtype; }
	public void setVersion(IVersion version) { this.version = version; }
	public void setFactoryName(String factoryName) { this.factoryName = factoryName; }
	public void setFilePath(String filePath) { this.filePath = filePath; }
	public void setSourceFiles(List<String> sourceFiles) { this.sourceFiles = sourceFiles; }
	public void setItem(Object item) { this.item = item; }
	public void setTag2(ElementUtils.ECommonTags tag, boolean value) { tags.put(tag, value); }

	@Override public String getName() { return name; }
	@Override public String getDisplayName() { return displayName; }
	@Override public List<String> getCategories() { return categories; }
	@Override public Class<?> getType() { return type; }
	@Override public Class<?> getSubtype() { return subtype; }
	@Override public IVersion getVersion() { return version; }
	@Override public String getFactoryName() { return factoryName; }
	@Override public String getFilePath() { return filePath; }
	@Override public List<String> getSourceFiles() { return sourceFiles; }
	@Override public Object getItem() { return item; }
	@Override public Map<ElementUtils.ECommonTags, Boolean> getTags() { return tags; }
}
