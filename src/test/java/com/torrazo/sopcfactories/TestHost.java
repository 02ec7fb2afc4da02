/*
 * What the tests need of the host: files in a folder and a logger that records each message.
 */
package com.torrazo.sopcfactories;

import com.torrazo.entityinterfaces.message.IMessageLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

class TestHost {
	static File write(Path dir, String name, String text) throws IOException {
		return Files.writeString(dir.resolve(name), text).toFile();
	}

	/* A logger that adds "severity: message" to log. */
	static IMessageLogger recorder(List<String> log) {
		return (severity, source, id, message) -> log.add(severity + ": " + message);
	}
}
