/*
 * Loads a catalog card factory class by name through a class loader built with the platform,
 * creates one instance of it, and forwards analyseFile to that instance. All loading happens in
 * the constructor; if any step throws, the instance stays null, and each later analyseFile logs an
 * internal error and returns null. setLibrarian only stores the librarian, which is pushed onto
 * the instance before every analysis, so it can be set at any time after construction.
 */
package com.torrazo.sopcfactories;

import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ICatalogCardFactory;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcmodel.util.MessageUtils;

import java.io.File;
import java.util.Collection;

/**
 * The base class and an implementation of a delegate factory.
 * It will load and deleagte the call to a factory.
 */
public class FactoryDelegate implements ICatalogCardFactory {	
	private ClassLoader loader;
	private Class<? extends ICatalogCardFactory> catalogCardFactoryClass;
	private ICatalogCardFactory catalogCardFactoryInstance;
	private ILibrarian librarian;
	private Throwable loadError;

	/*
	 * Construct the delegate.
	 * Load the factory class using a classloader.
	 */
	public FactoryDelegate(Class<? extends ICatalogCardFactory> delegateFactoryClass) {
		try  { 
			loader = null;
			catalogCardFactoryClass = null;
			catalogCardFactoryInstance = null;
			loader = BeanElementFactory.createClassLoaderWithPlatform(null);
			String className = delegateFactoryClass.getName();
			// Only the class name is taken from the argument, so the class actually used is the
			// one this platform loader resolves for that name.
			Class<?> clazz = loader.loadClass(className);
			catalogCardFactoryClass = (Class<? extends ICatalogCardFactory>)clazz;
			// This needs an accessible no-argument constructor; any failure here lands in the
			// catch and leaves the instance null.
			catalogCardFactoryInstance = catalogCardFactoryClass.newInstance();
		} 
		catch (Throwable e) {
			loadError = e;
		}
	}

	/**
	 * Analyse a file contents returning relavant catalog cards. 
	 * This will add the acutal catalog card with librarian in the instance. 
	 */
	@Override
	public Collection<ICatalogCard> analyseFile(File file, IMessageLogger logger) {
		Collection<ICatalogCard> result = null;
		if (catalogCardFactoryInstance == null) {
			MessageUtils.errorF(logger, null, EMessageID.Other, BeanElementFactoryStrings.INTERNAL_ERROR_NO_CATALOG_CARD_FACTORY_INSTANCE, loadError);
		} else {
			// The stored librarian, null if none was set yet, is passed on each call right before
			// delegating.
			catalogCardFactoryInstance.setLibrarian(this.librarian);
			result = catalogCardFactoryInstance.analyseFile(file, logger);
		}
		return result;
	}
	
	/**
	 * Set the librarian. 
	 * This wil stash the reference and pass it on to the relevant instance 
	 * every time it is used.
	 */
	@Override
	public void setLibrarian(ILibrarian librarian) {
		this.librarian = librarian;
	}
}
