/* Stand-in for the host platform: an ensemble read from a document, with its catalog card. */
package com.torrazo.sopcmodel.ensemble;

import com.torrazo.sopcmodel.extensions.ICatalogCard2;
import com.torrazo.sopcmodel.util.CatalogCard;

public class Ensemble {
	private ICatalogCard2 card;

	public Ensemble(ICatalogCard2 card) {
		this.card = card;
	}

	public ICatalogCard2 getCatalogCard() {
		return card;
	}

	public void setCatalogCardContents(CatalogCard card) {
		this.card = card;
	}
}
