/*
 * Shows a player the drops configured for one boss in a 36-slot inventory titled "BOSSPREVIEW "
 * plus the boss name. The inventory is opened first and then filled. Each drop entry under
 * drops.<boss> becomes an item stack with its own name, lore and enchantments.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PreviewMenuManager {


    public static void abrir(Player p, String boss) {
        // Four rows of nine slots. addItem fills the first free slots in order, and its leftover
        // result is ignored, so drops beyond what fits are not shown.
        Inventory inv = Bukkit.createInventory(null, 36, "BOSSPREVIEW " + boss);

        p.openInventory(inv);

        for (String key : Main.plugin.getConfig().getConfigurationSection("drops." + boss).getKeys(false)) {

            // The item name must be a Material constant name. amount gives the stack size, and
            // data is cast to short as the item's damage value.
            ItemStack i = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("drops." + boss + "." + key + ".item.name")), Main.plugin.getConfig().getInt("drops." + boss + "." + key + ".item.amount"), (short) Main.plugin.getConfig().getInt("drops." + boss + "." + key + ".item.data"));

            ItemMeta iM = i.getItemMeta();

            // Lore is only set when the key exists; each line has & codes turned into § codes.
            if (Main.plugin.getConfig().getString("drops." + boss + "." + key + ".lore") != null) {
                ArrayList<String> lore = new ArrayList<>();

                for (String loreLine : Main.plugin.getConfig().getStringList("drops." + boss + "." + key + ".lore")) {
                    lore.add(loreLine.replace("&", "§"));
                }
                iM.setLore(lore);
            }
            if (Main.plugin.getConfig().getString("drops." + boss + "." + key + ".name") != null) {
                iM.setDisplayName(Main.plugin.getConfig().getString("drops." + boss + "." + key + ".name").replace("&", "§"));
            }

            // Each entry is "enchantmentId;level"
            if(Main.plugin.getConfig().getString("drops."+ boss +"."+key+".enchants") != null) {
                // For example, "16;5" splits into id 16 and level 5. The true argument lets the
                // level exceed the enchantment's normal maximum.
                for(String enchants : Main.plugin.getConfig().getStringList("drops."+ boss +"."+key+".enchants")) {
                    String[] parts = enchants.split(";");
                    iM.addEnchant(Enchantment.getById(Integer.valueOf(parts[0])), Integer.valueOf(parts[1]), true);
                }
            }
            i.setItemMeta(iM);

            // The inventory is already open, so each added item appears to the player straight
            // away.
            inv.addItem(i);
        }
    }
}
