/* Stand-in for the host platform: the module kind of an element class. */
package com.torrazo.entityinterfaces;

public interface IModule {
}
