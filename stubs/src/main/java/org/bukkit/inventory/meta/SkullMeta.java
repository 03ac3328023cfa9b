// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a head's meta.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);
}
