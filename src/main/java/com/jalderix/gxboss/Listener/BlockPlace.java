/*
 * Turns placing a boss egg into spawning that boss. When BossEggManager reports that the placing
 * player holds an egg, the placement is cancelled and BossManager spawns the boss named by the egg
 * at the block's centre. An optional per-egg permission in the config gates the spawn, and each
 * successful spawn takes one egg from the player's hand.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Main;
import com.jalderix.gxboss.Managers.BossEggManager;
import com.jalderix.gxboss.Managers.BossManager;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void aoColocar(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(BossEggManager.isEgg(p)) {
			// Cancelled for every egg, so the egg never becomes a block, even when the permission
			// check fails.
			e.setCancelled(true);
			String nome = BossEggManager.getEgg(p);
			String permission = Main.plugin.getConfig().getString("eggs." + nome + ".permission");
			// With no eggs.<name>.permission entry, anyone holding the egg may spawn the boss, as
			// the else branch shows.
			if(permission != null) {
				if(p.hasPermission(Main.plugin.getConfig().getString("eggs." + nome + ".permission"))) {
					Block b = e.getBlock();
					World world = b.getWorld();
					// Adding 0.5 to x and z centres the boss on the block, e.g. block 10, 64, -3
					// gives 10.5, 64, -2.5.
					double x = b.getLocation().getX() + 0.5;
					double y = b.getLocation().getY();
					double z = b.getLocation().getZ() + 0.5;
					Location loc = new Location(world, x, y, z);
					BossManager.spawnBoss(loc, nome);
					// A single egg is removed outright, while a larger stack loses one, e.g. 5
					// becomes 4.
					if(p.getInventory().getItemInHand().getAmount() == 1) {
						p.getInventory().removeItem(p.getItemInHand());
					}else {
						p.getInventory().getItemInHand().setAmount(p.getInventory().getItemInHand().getAmount() - 1);
					}
				}else {
					// Each configured line is sent with {permission} filled in and & colour codes
					// turned into §.
					for(String s : Main.plugin.getMensagens().getStringList("eggs.no_permission")) {
						String s1 = s.replace("{permission}", Main.plugin.getConfig().getString("eggs." + nome + ".permission"));
						p.sendMessage(s1.replace("&", "§"));
					}
				}
			}else {
				Block b = e.getBlock();
				World world = b.getWorld();
				double x = b.getLocation().getX() + 0.5;
				double y = b.getLocation().getY();
				double z = b.getLocation().getZ() + 0.5;
				Location loc = new Location(world, x, y, z);
				BossManager.spawnBoss(loc, nome);
				if(p.getInventory().getItemInHand().getAmount() == 1) {
					p.getInventory().removeItem(p.getItemInHand());
				}else {
					p.getInventory().getItemInHand().setAmount(p.getInventory().getItemInHand().getAmount() - 1);
				}
			}
		}
	}

}
