/* Stand-in for the host platform: takes the messages that the factories log. */
package com.torrazo.entityinterfaces.message;

public interface IMessageLogger {
	void logMessage(String severity, Object source, EMessageID id, String message);
}
