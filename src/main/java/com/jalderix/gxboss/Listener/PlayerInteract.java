/*
 * Listens for player interactions and spawns a boss when a player clicks a block while holding a
 * boss egg. The egg name from BossEggManager selects the config section under eggs. If that
 * section sets a permission, the player must hold it or is sent the configured messages instead.
 * On success, one item is consumed from the player's hand.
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
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteract implements Listener {
    @EventHandler
    public void aoInteragir(PlayerInteractEvent e){
        Player p = e.getPlayer();
        // Clicks that hit no block are ignored, because the spawn point is taken from the clicked
        // block.
        if(e.getClickedBlock()==null){
            return;
        }
        if(!BossEggManager.isEgg(p)){
            return;
        }
        String nome = BossEggManager.getEgg(p);
        // When no permission path is configured, the else branch spawns the boss with no check.
        if(Main.plugin.getConfig().getString("eggs."+nome+".permission")!=null) {
            if (p.hasPermission(Main.plugin.getConfig().getString("eggs."+nome+".permission"))) {
                Block b = e.getClickedBlock();
                World world = b.getWorld();
                // The offsets centre the spawn on top of the block, so a block at (10, 64, -3)
                // gives (10.5, 65, -2.5).
                double x = b.getLocation().getX() + 0.5;
                double y = b.getLocation().getY() + 1;
                double z = b.getLocation().getZ() + 0.5;
                Location loc = new Location(world, x, y, z);
                BossManager.spawnBoss(loc, nome);
                // A stack of one is removed from the inventory instead of being decremented.
                if (p.getInventory().getItemInHand().getAmount() == 1) {
                    p.getInventory().removeItem(p.getItemInHand());

                } else {
                    p.getInventory().getItemInHand().setAmount(p.getInventory().getItemInHand().getAmount() - 1);
                }
            } else {
                // Each configured line has {permission} filled in and & turned into § colour codes
                // before it is sent.
                for (String s : Main.plugin.getMensagens().getStringList("eggs.no_permission")) {
                    String s1 = s.replace("{permission}", Main.plugin.getConfig().getString("eggs." + nome + ".permission"));
                    p.sendMessage(s1.replace("&", "§"));
                }
                return;
            }
        }else{
            // These steps are the same spawn-and-consume steps as in the permitted branch.
            Block b = e.getClickedBlock();
            World world = b.getWorld();
            double x = b.getLocation().getX() + 0.5;
            double y = b.getLocation().getY() + 1;
            double z = b.getLocation().getZ() + 0.5;
            Location loc = new Location(world, x, y, z);
            BossManager.spawnBoss(loc, nome);
            if (p.getInventory().getItemInHand().getAmount() == 1) {
                p.getInventory().removeItem(p.getItemInHand());

            } else {
                p.getInventory().getItemInHand().setAmount(p.getInventory().getItemInHand().getAmount() - 1);
            }
        }
    }
}
