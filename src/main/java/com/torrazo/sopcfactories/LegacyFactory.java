/*
 * Delegates to the emulation LegacyFactory class through FactoryDelegate.
 */
package com.torrazo.sopcfactories;

public class LegacyFactory extends FactoryDelegate {
	public static LegacyFactory create() {
		return new LegacyFactory();
	}

	public LegacyFactory() {
		super(com.torrazo.legacy.emulation.LegacyFactory.class);
	}
}
