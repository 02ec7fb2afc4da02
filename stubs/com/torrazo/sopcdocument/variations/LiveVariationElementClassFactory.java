/* Stand-in for the host platform: makes live-variation element classes. */
package com.torrazo.sopcdocument.variations;

import com.torrazo.entityinterfaces.IElementClass;

public class LiveVariationElementClassFactory {
	public static LiveVariationElementClassFactory create() {
		return new LiveVariationElementClassFactory();
	}

	public IElementClass<?> createElementClass() {
		return new LiveVariationElementClass();
	}
}
