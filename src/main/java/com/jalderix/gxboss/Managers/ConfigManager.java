/*
 * Brings an existing config.yml and messages.yml up to date by adding keys they lack, without
 * touching values already present. For every boss listed directly under "boss" it fills in default
 * limit, armour and counter_attack blocks, each only when that block is absent. After the boss
 * loop it adds a fixed set of message keys to messages.yml one by one. Every write is guarded by a
 * null check, so running it again on a file that already has all keys changes nothing. Each added
 * group is saved and reloaded at once and announced on the console. It relies on Main.plugin
 * already holding both loaded files.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

/**
 * Holds no state; its only member is static and reaches both files through Main.plugin.
 */
public class ConfigManager {
    /**
     * Works in two passes: first per boss over config.yml, then over messages.yml. The config is
     * saved and reloaded after each block it fills, so later checks in the same loop read the
     * stored result.
     */
    public static void loadNewConfig() {
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        // getKeys(false) yields only the direct children of "boss", such as "zombie". Each of them
        // becomes the middle part of the paths "boss.zombie.limit", "armour.zombie" and
        // "counter_attack.zombie".
        for (String boss : Main.plugin.getConfig().getConfigurationSection("boss").getKeys(false)) {
            // Works as an existence test: a null result means nothing is stored at the path yet.
            // Only then is the whole limit block written, so a boss that already has any limit
            // value keeps its own settings.
            if (Main.plugin.getConfig().getString("boss." + boss + ".limit") == null) {
                // Default limits: drops and commands are both switched on, each with an amount of
                // 1.
                Main.plugin.getConfig().set("boss." + boss + ".limit.drops.enable", true);
                Main.plugin.getConfig().set("boss." + boss + ".limit.drops.amount", 1);
                Main.plugin.getConfig().set("boss." + boss + ".limit.commands.enable", true);
                Main.plugin.getConfig().set("boss." + boss + ".limit.commands.amount", 1);
                // Saving writes the in-memory defaults to disk, and reloading reads the file back.
                // The next check therefore sees the same content the plugin will load later.
                Main.plugin.saveConfig();
                Main.plugin.reloadConfig();
                // One console line per added key, with the boss name upper-cased; boss "zombie"
                // gives "BOSS.ZOMBIE.LIMIT.DROPS.ENABLE".
                console.sendMessage("§6[GX_Boss] §7New update loaded in config.yml: §fBOSS." + boss.toUpperCase() + ".LIMIT.DROPS.ENABLE");
                console.sendMessage("§6[GX_Boss] §7New update loaded in config.yml: §fBOSS." + boss.toUpperCase() + ".LIMIT.DROPS.AMOUNT");
                console.sendMessage("§6[GX_Boss] §7New update loaded in config.yml: §fBOSS." + boss.toUpperCase() + ".LIMIT.COMMANDS.ENABLE");
                console.sendMessage("§6[GX_Boss] §7New update loaded in config.yml: §fBOSS." + boss.toUpperCase() + ".LIMIT.COMMANDS.AMOUNT");
            }
            // The whole armour block, skull settings included, is written only for a boss that has
            // no armour section yet.
            if (Main.plugin.getConfig().getString("armour." + boss) == null) {
                // The skull defaults turn the skull on with a placeholder owner name and switch on
                // the custom texture given by custom_url.
                Main.plugin.getConfig().set("armour." + boss + ".skull.enable", true);
                Main.plugin.getConfig().set("armour." + boss + ".skull.player", "SkullOwner");
                Main.plugin.getConfig().set("armour." + boss + ".skull.custom", true);
                Main.plugin.getConfig().set("armour." + boss + ".skull.custom_url", "http://textures.minecraft.net/texture/8ddd74dfcc447bc2e787d5ba17361f27d910decafd275d60bd2aeaf83270");
                // Helmet, chestplate, leggings, boots and hand each get the same four keys: enable
                // true, a material constant name, data 0 and glow true.
                Main.plugin.getConfig().set("armour." + boss + ".helmet.enable", true);
                Main.plugin.getConfig().set("armour." + boss + ".helmet.name", "DIAMOND_HELMET");
                Main.plugin.getConfig().set("armour." + boss + ".helmet.data", 0);
                Main.plugin.getConfig().set("armour." + boss + ".helmet.glow", true);
                Main.plugin.getConfig().set("armour." + boss + ".chestplate.enable", true);
                Main.plugin.getConfig().set("armour." + boss + ".chestplate.name", "DIAMOND_CHESTPLATE");
                Main.plugin.getConfig().set("armour." + boss + ".chestplate.data", 0);
                Main.plugin.getConfig().set("armour." + boss + ".chestplate.glow", true);
                Main.plugin.getConfig().set("armour." + boss + ".leggings.enable", true);
                Main.plugin.getConfig().set("armour." + boss + ".leggings.name", "DIAMOND_LEGGINGS");
                Main.plugin.getConfig().set("armour." + boss + ".leggings.data", 0);
                Main.plugin.getConfig().set("armour." + boss + ".leggings.glow", true);
                Main.plugin.getConfig().set("armour." + boss + ".boots.enable", true);
                Main.plugin.getConfig().set("armour." + boss + ".boots.name", "DIAMOND_BOOTS");
                Main.plugin.getConfig().set("armour." + boss + ".boots.data", 0);
                Main.plugin.getConfig().set("armour." + boss + ".boots.glow", true);
                Main.plugin.getConfig().set("armour." + boss + ".hand.enable", true);
                Main.plugin.getConfig().set("armour." + boss + ".hand.name", "DIAMOND_SWORD");
                Main.plugin.getConfig().set("armour." + boss + ".hand.data", 0);
                Main.plugin.getConfig().set("armour." + boss + ".hand.glow", true);
                // Unlike the limit block, the armour block reports one general console line rather
                // than one line per key.
                Main.plugin.saveConfig();
                Main.plugin.reloadConfig();
                console.sendMessage("§6[GX_Boss] §7New updates loaded in config.yml!");
            }
            // As with armour, the effects and damage blocks are written only for a boss that has no
            // counter_attack section yet.
            if (Main.plugin.getConfig().getString("counter_attack." + boss) == null) {
                // These defaults match how ContraAtaqueManager reads them. Chance is compared with
                // a roll from 1 to 100, time is in seconds, and the message may use & colour codes
                // and {player}.
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.enable", true);
                // effect2 (chance 50, time 30) is written before effect1 (chance 100, time 60).
                // The ids are passed on unchanged to PotionEffectType.getById by the
                // counter-attack code.
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect2.chance", 50);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect2.id", 4);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect2.power", 10);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect2.time", 30);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect2.message.enabled", true);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect2.message.message", "§7[Zombie] I WILL KILL YOU.");
                // A chance of 100 means effect1 is applied on every counter-attack.
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect1.chance", 100);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect1.id", 2);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect1.power", 10);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect1.time", 60);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect1.message.enabled", true);
                Main.plugin.getConfig().set("counter_attack." + boss + ".effects.values.effect1.message.message", "§7[Zombie] You're dead...");
                // Every damage entry is rolled on its own. damage1 always deals 5, and damage2
                // adds 10 about half the time, so one hit deals 5 or 15.
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.enable", true);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage2.chance", 50);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage2.damage", 10);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage2.message.enabled", true);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage2.message.message", "§7[Zombie] GET OUT");
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage1.chance", 100);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage1.damage", 5);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage1.message.enabled", true);
                Main.plugin.getConfig().set("counter_attack." + boss + ".damage.values.damage1.message.message", "§7[Zombie] You really want kill me? You so weak...");
                Main.plugin.saveConfig();
                Main.plugin.reloadConfig();
                console.sendMessage("§6[GX_Boss] §7New updates loaded in config.yml!");
            }
        }
        // From here each messages.yml key has its own check, save, reload and console line. A new
        // message default is added by copying one such block. getString on a stored list still
        // returns non-null, so the test also works for list messages.
        if (Main.plugin.getMensagens().getString("boss.boss_death") == null) {
            ArrayList<String> mess = new ArrayList<>();
            mess.add("&7You kill {name}");
            // Stored as a one-element list, so the message is read as lines; {name} is left as a
            // placeholder for the code that sends it.
            Main.plugin.getMensagens().set("boss.boss_death", mess);
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.BOSS_DEATH");
        }
        if (Main.plugin.getMensagens().getString("boss.preview.invalid_boss") == null) {
            ArrayList<String> mess = new ArrayList<>();
            mess.add("&7This boss is invalid");
            Main.plugin.getMensagens().set("boss.preview.invalid_boss", mess);
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.PREVIEW.INVALID_BOSS");
        }
        if (Main.plugin.getMensagens().getString("boss.preview.open_menu") == null) {
            ArrayList<String> mess = new ArrayList<>();
            mess.add("&7You open the menu gui to view drops of boss {name}");
            Main.plugin.getMensagens().set("boss.preview.open_menu", mess);
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.PREVIEW.OPEN_MENU");
        }
        // Only a boolean true is stored here. The null test still works because any stored value
        // makes getString non-null.
        if (Main.plugin.getMensagens().getString("boss.boss_death_title.enabled") == null) {
            Main.plugin.getMensagens().set("boss.boss_death_title.enabled", true);
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.BOSS_DEATH_TITLE.ENABLED");
        }
        // Title and subtitle are separate keys, so a file missing only one of them gets just that
        // one added.
        if (Main.plugin.getMensagens().getString("boss.boss_death_title.title") == null) {
            Main.plugin.getMensagens().set("boss.boss_death_title.title", "{name}");
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.BOSS_DEATH_TITLE.TITLE");
        }
        if (Main.plugin.getMensagens().getString("boss.boss_death_title.subtitle") == null) {
            Main.plugin.getMensagens().set("boss.boss_death_title.subtitle", "&7You kill a boss");
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.BOSS_DEATH_TITLE.SUBTITLE");
        }
        // A single-line template, presumably used once per entry, with {name} and {display_name}
        // placeholders.
        if (Main.plugin.getMensagens().getString("boss.list.killer_list_killers") == null) {
            Main.plugin.getMensagens().set("boss.list.killer_list_killers", "- &7{name}: &f{display_name}");
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.LIST.KILLER_LIST_KILLERS");
        }
        if (Main.plugin.getMensagens().getString("boss.list.killer_list") == null) {
            ArrayList<String> mess = new ArrayList<>();
            // The lines holding a single space act as blank spacers above and below the heading
            // line.
            mess.add(" ");
            mess.add("&7List of all killers in config");
            mess.add(" ");
            Main.plugin.getMensagens().set("boss.list.killer_list", mess);
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.LIST.KILLER_LIST");
        }
        // Mirrors the killer list pair: a per-entry template here and a list header below.
        if (Main.plugin.getMensagens().getString("boss.list.boss_list_bosses") == null) {
            Main.plugin.getMensagens().set("boss.list.boss_list_bosses", "- &7{name}: &f{display_name}");
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.LIST.BOSS_LIST_BOSSES");
        }
        if (Main.plugin.getMensagens().getString("boss.list.boss_list") == null) {
            ArrayList<String> mess = new ArrayList<>();
            mess.add(" ");
            mess.add("&7List of all bosses in config");
            mess.add(" ");
            Main.plugin.getMensagens().set("boss.list.boss_list", mess);
            Main.plugin.saveMensagens();
            Main.plugin.reloadMensagens();
            console.sendMessage("§6[GX_Boss] §7New update loaded in messages.yml: §fBOSS.LIST.BOSS_LIST");
        }
    }
}
