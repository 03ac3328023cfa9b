/*
 * Builds and checks "killers" items defined under the plugin config's killers section, where each
 * key holds an item material, data value, name, lore and flags. giveMatadora reads one key's
 * settings into a new item for a player, and isMatadora matches the held item's display name
 * against every key's configured name.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MatadoraManager {

    public static void giveMatadora(Player p, String s) {
        // Material.valueOf throws if the configured name is missing or is not an exact Material
        // constant, so a bad key fails before any item is given.
        ItemStack i = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("killers." + s + ".item.name")), 1, (short) Main.plugin.getConfig().getInt("killers." + s + ".item.data"));
        ItemMeta meta = i.getItemMeta();
        meta.setDisplayName(Main.plugin.getConfig().getString("killers." + s + ".name").replace("&", "§"));
        ArrayList<String> lore = new ArrayList<>();
        for (String lorevalue : Main.plugin.getConfig().getStringList("killers." + s + ".lore")) {
            lore.add(lorevalue.replace("&", "§"));
        }
        meta.setLore(lore);
        if (Main.plugin.getConfig().getBoolean("killers." + s + ".item.unbreakable")) {
            meta.spigot().setUnbreakable(true);
        }
        if (Main.plugin.getConfig().getBoolean("killers." + s + ".item.glow")) {
            // The enchantment only produces the glint; true bypasses level limits, and
            // HIDE_ENCHANTS keeps it out of the tooltip.
            meta.addEnchant(Enchantment.DURABILITY, 1, true);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        i.setItemMeta(meta);
        p.getInventory().addItem(i);
        p.updateInventory();
    }


    public static boolean isMatadora(Player p) {
        // Only display names are compared, case-insensitively, after the same & to § swap used
        // when giving; for example "&cKiller" matches a held "§CKILLER", whatever its material or
        // lore.
        for (String s : Main.plugin.getConfig().getConfigurationSection("killers").getKeys(false)) {
            if (p.getInventory().getItemInHand().hasItemMeta() && p.getInventory().getItemInHand().getItemMeta().hasDisplayName()) {
                // A key without a name makes nome null, so the replace below throws.
                String nome = Main.plugin.getConfig().getString("killers." + s + ".name");
                if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(nome.replace("&", "§"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
