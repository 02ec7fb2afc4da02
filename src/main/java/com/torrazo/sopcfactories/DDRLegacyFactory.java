/*
 * Exposes the emulation DDR legacy catalog card factory through FactoryDelegate, which loads it
 * and forwards calls.
 */
package com.torrazo.sopcfactories;

/**
 * Class to delegate to the DDR legacy factory.
 */
public class DDRLegacyFactory extends FactoryDelegate {
	
	/* 
	 * Create function.
	 */
	public static DDRLegacyFactory create() {
		return new DDRLegacyFactory();
	}
	
	/*
	 * Construct the delegate. 
	 * Deferred to the FactoryDelegate constructor.
	 */
	public DDRLegacyFactory() {
		super(com.torrazo.legacy.emulation.DDRLegacyFactory.class);
	}
}
