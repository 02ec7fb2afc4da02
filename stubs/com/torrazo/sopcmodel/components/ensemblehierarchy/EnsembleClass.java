/* Stand-in for the host platform: the element class of an ensemble. */
package com.torrazo.sopcmodel.components.ensemblehierarchy;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcmodel.ensemble.Ensemble;

public class EnsembleClass implements IElementClass<IModule> {
	private final String name;
	private final ILibrarian librarian;
	private Ensemble ensemble;

	private EnsembleClass(String name, ILibrarian librarian) {
		this.name = name;
		this.librarian = librarian;
	}

	public static EnsembleClass create(String name, ILibrarian librarian) {
		return new EnsembleClass(name, librarian);
	}

	public void setEnsemble(Ensemble ensemble) {
		this.ensemble = ensemble;
	}

	public Ensemble getEnsemble() {
		return ensemble;
	}

	public String getName() {
		return name;
	}

	public ILibrarian getLibrarian() {
		return librarian;
	}

	@Override
	public Object getExtension(Class<?> extensionClass) {
		return null;
	}

	@Override
	public String toString() {
		return "EnsembleClass " + name + " of ensemble " + ensemble.getCatalogCard().getDisplayName();
	}
}
