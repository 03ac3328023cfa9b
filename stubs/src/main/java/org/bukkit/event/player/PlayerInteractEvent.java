// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a player clicks with an item.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Block blockClicked;

	/**
	 * Keeps only player and block; Spigot keeps all arguments.
	 */
	public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock, BlockFace clickedFace) {
		this.player = who;
		this.blockClicked = clickedBlock;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getClickedBlock() {
		return blockClicked;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
