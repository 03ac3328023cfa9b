/*
 * Equips a living entity with gear described in the config section armour.<s>. The helmet slot
 * gets either a skull, which is a player head by owner name or a custom one from ItemBuilder, or a
 * helmet built from a material name. The chestplate, leggings, boots and hand items are each built
 * from a Material name and data value, made unbreakable, and can be given a level 3 enchantment
 * when glow is set. A disabled armour slot is left as it was, but a disabled hand is emptied.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Main;
import com.jalderix.gxboss.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class BossArmourManager
{

    public static void set(final LivingEntity e, final String s) {
        if (Main.plugin.getConfig().getBoolean("armour." + s + ".skull.enable")) {
            // The non-custom skull is a SKULL_ITEM with data 3 whose owner is the configured
            // player name, so it shows that player's head.
            if (!Main.plugin.getConfig().getBoolean("armour." + s + ".skull.custom")) {
                final ItemStack helmet = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
                final SkullMeta meta = (SkullMeta)helmet.getItemMeta();
                meta.setOwner(Main.plugin.getConfig().getString("armour." + s + ".skull.player"));
                helmet.setItemMeta(meta);
                e.getEquipment().setHelmet(helmet);
            }
            else {
                // The custom branch passes the configured URL to ItemBuilder.buildSkull and equips
                // whatever it returns.
                final ItemStack helmet = new ItemBuilder().buildSkull(Main.plugin.getConfig()
                        .getString("armour." + s + ".skull.custom_url"));
                e.getEquipment().setHelmet(helmet);
            }
        }
        // When the skull is enabled this block is skipped, so the skull always takes the helmet
        // slot over a configured helmet.
        if (Main.plugin.getConfig().getBoolean("armour." + s + ".helmet.enable") && !Main.plugin.getConfig().getBoolean("armour." + s + ".skull.enable")) {
            // The name must match a Material constant exactly, or Material.valueOf throws
            // IllegalArgumentException. The data int is cast to short to serve as the item's
            // damage value.
            final ItemStack helmet = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("armour." + s + ".helmet.name")), 1, (short)Main.plugin.getConfig().getInt("armour." + s + ".helmet.data"));
            final ItemMeta meta = helmet.getItemMeta();
            // Making the item unbreakable keeps the boss's gear from losing durability while it
            // fights.
            meta.spigot().setUnbreakable(true);
            helmet.setItemMeta(meta);
            if (Main.plugin.getConfig().getBoolean("armour." + s + ".helmet.glow")) {
                // Glow comes from Protection level 3; the unsafe variant applies it without
                // checking that the enchantment fits the item.
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            }
            e.getEquipment().setHelmet(helmet);
        }
        if (Main.plugin.getConfig().getBoolean("armour." + s + ".chestplate.enable")) {
            final ItemStack i = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("armour." + s + ".chestplate.name")), 1, (short)Main.plugin.getConfig().getInt("armour." + s + ".chestplate.data"));
            final ItemMeta meta = i.getItemMeta();
            meta.spigot().setUnbreakable(true);
            i.setItemMeta(meta);
            if (Main.plugin.getConfig().getBoolean("armour." + s + ".chestplate.glow")) {
                i.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            }
            e.getEquipment().setChestplate(i);
        }
        if (Main.plugin.getConfig().getBoolean("armour." + s + ".leggings.enable")) {
            final ItemStack i = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("armour." + s + ".leggings.name")), 1, (short)Main.plugin.getConfig().getInt("armour." + s + ".leggings.data"));
            final ItemMeta meta = i.getItemMeta();
            meta.spigot().setUnbreakable(true);
            i.setItemMeta(meta);
            if (Main.plugin.getConfig().getBoolean("armour." + s + ".leggings.glow")) {
                i.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            }
            e.getEquipment().setLeggings(i);
        }
        if (Main.plugin.getConfig().getBoolean("armour." + s + ".boots.enable")) {
            final ItemStack i = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("armour." + s + ".boots.name")), 1, (short)Main.plugin.getConfig().getInt("armour." + s + ".boots.data"));
            final ItemMeta meta = i.getItemMeta();
            meta.spigot().setUnbreakable(true);
            i.setItemMeta(meta);
            if (Main.plugin.getConfig().getBoolean("armour." + s + ".boots.glow")) {
                i.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            }
            e.getEquipment().setBoots(i);
        }
        if (Main.plugin.getConfig().getBoolean("armour." + s + ".hand.enable")) {
            final ItemStack i = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("armour." + s + ".hand.name")), 1, (short)Main.plugin.getConfig().getInt("armour." + s + ".hand.data"));
            final ItemMeta meta = i.getItemMeta();
            meta.spigot().setUnbreakable(true);
            i.setItemMeta(meta);
            if (Main.plugin.getConfig().getBoolean("armour." + s + ".hand.glow")) {
                // For the held item the glow uses Durability instead of Protection.
                i.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
            }
            e.getEquipment().setItemInHand(i);
        }
        else {
            // With the hand disabled, the held item is set to AIR, which clears any weapon the
            // entity already had.
            e.getEquipment().setItemInHand(new ItemStack(Material.AIR));
        }
    }
}
