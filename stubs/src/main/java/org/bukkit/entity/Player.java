// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public interface Player extends HumanEntity {
	void chat(String msg);

	void updateInventory();

	void sendTitle(String title, String subtitle);

	void resetTitle();

	Spigot spigot();

	class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
