/* Stand-in for the host platform: formats a message's text with its arguments and logs it with its severity. */
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.IMessageLogger;

public class MessageUtils {
	public static void errorF(IMessageLogger logger, Object source, EMessageID id, Object message, Object... args) {
		logger.logMessage("Error", source, id, String.format(message.toString(), args));
	}

	public static void warningF(IMessageLogger logger, Object source, EMessageID id, Object message, Object... args) {
		logger.logMessage("Warning", source, id, String.format(message.toString(), args));
	}
}
