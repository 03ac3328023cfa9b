/*
 * When an inventory whose title contains "BOSS " closes, each non-empty slot is saved as a drop in
 * the plugin config under drops.<boss name>.item<random id>. Each entry holds the item's display
 * name, lore, enchantments, material, data value and amount. Afterwards the configured saved_drops
 * messages go to the closing player, and the config is saved to disk and then reloaded.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Main;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClose implements Listener {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void FechouInventario(final InventoryCloseEvent e) {
        final Inventory inv = e.getInventory();
        // The boss name is the title with every "BOSS " removed, so a title of "BOSS Zombie"
        // stores its drops under drops.Zombie.
        if (inv.getTitle().contains("BOSS ")) {
            final String bossname = inv.getTitle().replace("BOSS ", "");
            for (final ItemStack item : inv.getContents()) {
                // The random id in [0, 999999999) gives each slot its own subsection, so items
                // from one close don't overwrite each other.
                final int dropId = new Random().nextInt(999999999);
                if (item != null) {
                    if (item.hasItemMeta()) {
                        final ItemMeta meta = item.getItemMeta();
                        if (meta.hasDisplayName()) {
                            // Section signs become ampersands so the stored text uses &-style
                            // colour codes; the message loop below turns & back into § before
                            // sending.
                            Main.plugin.getConfig().set("drops." + bossname + ".item" + dropId + ".name", meta.getDisplayName().replace("§", "&"));
                        }
                        if (meta.hasLore()) {
                            final ArrayList<String> lore = new ArrayList<String>();
                            for (final String s : meta.getLore()) {
                                lore.add(s.replace("§", "&"));
                            }
                            Main.plugin.getConfig().set("drops." + bossname + ".item" + dropId + ".lore", lore);
                        }
                        if (meta.hasEnchants()) {
                            final String s3 = meta.getEnchants().toString();
                            // These steps strip every letter, brace, bracket, comma and underscore
                            // from the map's text, turn "=" into ";" and split on spaces. For
                            // example, {Enchantment[16, DAMAGE_ALL]=5, Enchantment[34,
                            // DURABILITY]=3} ends as the list 16;5 and 34;3.
                            final String s2 = s3.replaceAll("([a-z])", "");
                            final String s1 = s2.replaceAll("([A-Z])", "");
                            final String pegar = s1.replace("Enchantment[", "");
                            final String pegar11 = pegar.replace(", ]", "");
                            final String pegar1 = pegar11.replace("{", "");
                            final String pegar2 = pegar1.replace("}", "");
                            final String pegar3 = pegar2.replace("[", "");
                            final String pegar4 = pegar3.replace(",", "");
                            final String pegar5 = pegar4.replace("]", "");
                            final String pegar6 = pegar5.replace(" _", "");
                            final String pegar7 = pegar6.replace("_", "");
                            final String pegar8 = pegar7.replace(", _]", "");
                            final String pegar9 = pegar8.replace("=", ";");
                            final String[] lista = pegar9.split(" ");
                            Main.plugin.getConfig().set("drops." + bossname + ".item" + dropId + ".enchants", lista);
                        }
                    }
                    // These three keys are written for every non-null item, including items
                    // without meta, so each saved drop has at least a material, data and amount.
                    Main.plugin.getConfig().set("drops." + bossname + ".item" + dropId + ".item.name", item.getType().toString().toUpperCase());
                    Main.plugin.getConfig().set("drops." + bossname + ".item" + dropId + ".item.data", item.getData().getData());
                    Main.plugin.getConfig().set("drops." + bossname + ".item" + dropId + ".item.amount", item.getAmount());
                }
            }
            for (final String s : Main.plugin.getMensagens().getStringList("boss.drops.saved_drops")) {
                e.getPlayer().sendMessage(s.replace("&", "§"));
            }
            // Saving first and then reloading rebuilds the in-memory config from the file just
            // written.
            Main.plugin.saveConfig();
            Main.plugin.reloadConfig();
        }
    }
}
