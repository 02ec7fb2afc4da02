/* Stand-in for the host platform: the catalog, here only its card info. */
package com.torrazo.sopclibrary.conan;

import com.torrazo.sopcmodel.util.CatalogCard;

public class Catalog {
	public static class CardInfo {
		private final CatalogCard card;

		public CardInfo(CatalogCard card) {
			this.card = card;
		}

		public CatalogCard getCard() {
			return card;
		}
	}
}
