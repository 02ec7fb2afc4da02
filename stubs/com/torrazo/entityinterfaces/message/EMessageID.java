/* Stand-in for the host platform: message identifiers. */
package com.torrazo.entityinterfaces.message;

public enum EMessageID {
	Other
}
