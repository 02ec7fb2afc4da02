/* Stand-in for the host platform: the DDR legacy emulation factory, which makes its cards as LegacyFactory does. */
package com.torrazo.legacy.emulation;

public class DDRLegacyFactory extends LegacyFactory {
}
