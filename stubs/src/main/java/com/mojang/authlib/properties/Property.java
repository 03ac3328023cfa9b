// Stand-in for Mojang's authlib as the Spigot 1.12.2 server ships it (not served here): a named property of a profile.
package com.mojang.authlib.properties;

/**
 * Keeps no signature, unlike authlib's Property, which can carry one.
 */
public class Property {
	private final String name;
	private final String value;

	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
