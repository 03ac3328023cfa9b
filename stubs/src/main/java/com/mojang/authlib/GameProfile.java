// Stand-in for Mojang's authlib as the Spigot 1.12.2 server ships it (not served here): a player's profile, whose properties hold a skin's textures.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
	private final UUID id;
	private final String name;
	private final PropertyMap properties = new PropertyMap();

	/**
	 * No check here; authlib's GameProfile throws IllegalArgumentException when both the id and
	 * the name are missing.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PropertyMap getProperties() {
		return properties;
	}
}
