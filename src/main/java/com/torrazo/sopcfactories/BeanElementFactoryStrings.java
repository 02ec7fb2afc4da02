/*
 * Lists the message keys FactoryDelegate logs; toString looks up each constant's text through
 * StringResource, so logged messages show that resource text.
 */
package com.torrazo.sopcfactories;

import com.torrazo.utilities.StringResource;

public enum BeanElementFactoryStrings {
    INTERNAL_ERROR_NO_CATALOG_CARD_FACTORY_INSTANCE;

    @Override
    public String toString() {
        return StringResource.getResourceString(this);
    }
}
