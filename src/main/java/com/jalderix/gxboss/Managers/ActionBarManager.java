package com.jalderix.gxboss.Managers;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

/**
 * Shows a line of text, with its § colours, on a player's action bar.
 */
public class ActionBarManager {
	
	private String texto;
	
	public ActionBarManager(String texto) {
		this.texto = texto;
	}
	
	public void sendToPlayer(Player p) {
		// fromLegacyText turns the § colour codes into formatted components, so the bar shows the
		// text coloured.
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(texto));
	}

}
