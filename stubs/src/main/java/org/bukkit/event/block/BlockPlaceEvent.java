// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a player places a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Block placedBlock;
	private final Player player;
	private boolean cancel;

	/**
	 * Keeps only the placed block and the player; Bukkit's event also stores the replaced state,
	 * the block placed against, the item and canBuild.
	 */
	public BlockPlaceEvent(Block placedBlock, BlockState replacedBlockState, Block placedAgainst, ItemStack itemInHand, Player thePlayer, boolean canBuild) {
		this.placedBlock = placedBlock;
		this.player = thePlayer;
	}

	public Block getBlock() {
		return placedBlock;
	}

	public Player getPlayer() {
		return player;
	}

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
