package com.jalderix.gxboss.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds items the Bukkit API has no direct call for.
 */
public class ItemBuilder {
	
	/**
	 * A player head wearing the skin texture at the url: the head's meta takes a profile whose
	 * "textures" property holds the Base64 of the texture JSON, set in its profile field by reflection.
	 */
	public ItemStack buildSkull(String url) {
		// Data value 3 of SKULL_ITEM is the player head; other values give other kinds of skull.
		ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		// Each call takes a fresh random id; no owner name is needed, only the textures property.
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		String textura = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
		profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textura.getBytes(StandardCharsets.UTF_8))));
		try {
			Field campo = meta.getClass().getDeclaredField("profile");
			campo.setAccessible(true);
			campo.set(meta, profile);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// On failure the head is still returned, only without the texture.
			e.printStackTrace();
		}
		head.setItemMeta(meta);
		return head;
	}

}
