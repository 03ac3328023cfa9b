package com.jalderix.gxboss;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;

import standin.Console;
import standin.StandInServer;

/**
 * The stand-in server from stubs/ in a folder of its own, with the plug-in loaded from target/classes
 * by its plugin.yml, driven by console lines; each call returns what the server printed meanwhile.
 */
class StandIn {

	private final File root;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Console console;

	StandIn(File root) {
		this.root = root;
	}

	/** A started server where Steve, an operator, has joined. */
	static StandIn withSteve(File root) throws Exception {
		StandIn server = new StandIn(root);
		server.start();
		server.run("join Steve", "op Steve");
		return server;
	}

	String start() throws Exception {
		// All output goes to one growing buffer; noting its size lets each call return only what
		// it printed.
		int from = out.size();
		StandInServer server = new StandInServer(root, new PrintStream(out, true, "UTF-8"));
		// Loads the compiled plug-in from target/classes, so the main classes must be built before
		// the tests run.
		server.load(new File("target/classes"));
		console = new Console(server);
		return since(from);
	}

	String run(String... lines) {
		int from = out.size();
		for (String line : lines) {
			console.run(line);
		}
		return since(from);
	}

	File file(String name) {
		return new File(root, "plugins/GX_Boss/" + name);
	}

	YamlConfiguration config() {
		return YamlConfiguration.loadConfiguration(file("config.yml"));
	}

	/** Sets paths to values in config.yml on disk, then Steve runs /boss reload. */
	void edit(Object... pathsAndValues) throws Exception {
		YamlConfiguration config = config();
		// Arguments come as path and value pairs; an odd count throws on the last path, and a null
		// value removes its path.
		for (int i = 0; i < pathsAndValues.length; i += 2) {
			config.set((String) pathsAndValues[i], pathsAndValues[i + 1]);
		}
		config.save(file("config.yml"));
		// The plug-in only sees the change after a reload.
		run("chat Steve /boss reload");
	}

	private String since(int from) {
		return new String(Arrays.copyOfRange(out.toByteArray(), from, out.size()), StandardCharsets.UTF_8);
	}
}
