/*
 * Handles the death of a frozen boss. Vanilla drops are cleared, the boss key is found by matching
 * the name of the armour stand riding the entity against each boss.<key>.name, and that stand is
 * removed. For the matched key the handler may schedule a respawn at a saved location and rolls
 * the configured drops and reward commands. It then sends death messages and an optional title to
 * the player whose hit was the last damage.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Main;
import com.jalderix.gxboss.Managers.BossManager;
import com.jalderix.gxboss.Managers.FreezeEntityManager;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EntityDeath implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void aoMorrer(EntityDeathEvent e) {
		Entity entity = e.getEntity();
		if(FreezeEntityManager.isFreeze(entity) && BossManager.isBoss(entity)) {
			e.getDrops().clear();
			int numb;
			int cmdn;
			String bossname = "";
			// The passenger is read as an ArmorStand whose custom name identifies which boss died.
			ArmorStand as = (ArmorStand) entity.getPassenger();
			for(String s : Main.plugin.getConfig().getConfigurationSection("boss").getKeys(false)) {
				String bossname1 = Main.plugin.getConfig().getString("boss." + s + ".name");
				// Names are compared ignoring case after & codes become §, and bossname keeps the
				// raw config text with its & codes for the messages below.
				if(as.getCustomName().equalsIgnoreCase(bossname1.replace("&", "§"))) {
					bossname = Main.plugin.getConfig().getString("boss." + s + ".name");
					as.remove();
				if(Main.plugin.getConfig().getString("Locations") != null) {
					for(String i : Main.plugin.getConfig().getConfigurationSection("Locations").getKeys(false)) {
						String world = Main.plugin.getConfig().getString("Locations." + i + ".world");
						double x = Main.plugin.getConfig().getDouble("Locations." + i + ".x");
						double y = Main.plugin.getConfig().getDouble("Locations." + i + ".y");
						double z = Main.plugin.getConfig().getDouble("Locations." + i + ".z");
						Location loc = new Location(Bukkit.getServer().getWorld(world), x, y, z);
						// With respawn.time 5 the task below waits 1200 * 5 = 6000 ticks.
						int time = Main.plugin.getConfig().getInt("respawn.time");
					// The respawn is scheduled only when the death position equals a saved
					// location's x, y and z exactly, so a boss that has moved off that point is
					// not respawned.
					if(entity.getLocation().getX() == x && entity.getLocation().getY() == y && entity.getLocation().getZ() == z) {
						// respawn.time is in minutes (1200 ticks per minute)
						Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
							@Override
							public void run() {
								BossManager.spawnBoss(loc, s);
							}}, 1200L * time);
						}
					}
				}
				// The limit counters restart for each matched boss key, so the limits apply per
				// death.
				numb = 0;
				cmdn = 0;
				if(Main.plugin.getConfig().getString("drops." + s) != null) {
				for(String s1 : Main.plugin.getConfig().getConfigurationSection("drops." + s).getKeys(false)) {
					// Each drop is built from its material name, amount and data value;
					// Material.valueOf needs the exact enum constant name, such as DIAMOND_SWORD.
					ItemStack item = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("drops." + s + "." + s1 + ".item.name")), Main.plugin.getConfig().getInt("drops." + s + "." + s1 + ".item.amount"), (short) Main.plugin.getConfig().getInt("drops." + s + "." + s1 + ".item.data"));
					ItemMeta meta = item.getItemMeta();
					if(Main.plugin.getConfig().getString("drops." + s + "." + s1 + ".lore") != null) {
						ArrayList<String> lore = new ArrayList<>();
						for(String lorevalue : Main.plugin.getConfig().getStringList("drops." + s + "." + s1 + ".lore")) {
							lore.add(lorevalue.replace("&", "§"));
						}
						meta.setLore(lore);
					}
					if(Main.plugin.getConfig().getString("drops." + s + "." + s1 + ".name") != null) {
						meta.setDisplayName(Main.plugin.getConfig().getString("drops." + s + "." + s1 + ".name").replace("&", "§"));
					}
					if(Main.plugin.getConfig().getString("drops." + s + "." + s1 + ".enchants") != null) {
						for(String s3 : Main.plugin.getConfig().getStringList("drops." + s + "." + s1 + ".enchants")) {
							// Each enchant entry is split on ';' into a numeric enchantment id and
							// a level, and passing true allows levels above the normal maximum.
							String[] cortar = s3.split(";");
							meta.addEnchant(Enchantment.getById(Integer.valueOf(cortar[0])), Integer.valueOf(cortar[1]), true);
						}
					}
					item.setItemMeta(meta);
					Random rand = new Random();
					// n is uniform in 1..100, so a chance of 25 drops the item for 25 of the 100
					// values.
					int n = rand.nextInt(100) + 1;
					if(n <= Main.plugin.getConfig().getInt("drops." + s + "." + s1 + ".chance")) {
						if(Main.plugin.getConfig().getBoolean("boss." + s + ".limit.drops.enable")) {
							// numb counts successful rolls rather than dropped items, so with a
							// limit amount of 2 the third and later successful drops are skipped.
							numb++;
							if(numb <= Main.plugin.getConfig().getInt("boss." + s + ".limit.drops.amount")) {
								e.getEntity().getWorld().dropItemNaturally(entity.getLocation(), item);
							}
						}else {
							e.getEntity().getWorld().dropItemNaturally(entity.getLocation(), item);
						}
					}
				}
				}
				// Reward commands name the killer, so they run only when a player made the kill.
				if(Main.plugin.getConfig().getString("commands." + s) != null && e.getEntity().getKiller() != null) {
					for(String s4 : Main.plugin.getConfig().getConfigurationSection("commands." + s).getKeys(false)) {
						String s5 = Main.plugin.getConfig().getString("commands." + s + "." + s4 + ".command");
						Random rand = new Random();
						int n = rand.nextInt(100) + 1;
						if(n <= Main.plugin.getConfig().getInt("commands." + s + "." + s4 + ".chance")) {
							if(Main.plugin.getConfig().getBoolean("boss." + s + ".limit.commands.enable")) {
								// cmdn caps successful command rolls the same way numb caps drops.
								cmdn++;
								if(cmdn <= Main.plugin.getConfig().getInt("boss." + s + ".limit.commands.amount")) {
									// Commands run as the console, with {player} replaced by the
									// killer's name.
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s5.replace("{player}", e.getEntity().getKiller().getName()));
								}
							}else {
								Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s5.replace("{player}", e.getEntity().getKiller().getName()));
							}
						}
					}
				}
				EntityDamageEvent e1 = e.getEntity().getLastDamageCause();
				// These returns end the whole handler, so messages go only to a player whose
				// direct hit was the last damage, and no further boss keys are checked.
				if(!(e1 instanceof EntityDamageByEntityEvent)){
					return;
				}
				EntityDamageByEntityEvent e2 = (EntityDamageByEntityEvent) e1;
				if(!(e2.getDamager() instanceof Player)) {
					return;
				}
				Player p = (Player) e2.getDamager();
				// Each boss_death line gets {name} filled in before & codes become §, so colour
				// codes inside the boss name also take effect.
				for(String s1 : Main.plugin.getMensagens().getStringList("boss.boss_death")) {
					String s2 = s1.replace("{name}", bossname);
					p.sendMessage(s2.replace("&", "§"));
				}
				if(Main.plugin.getMensagens().getBoolean("boss.boss_death_title.enabled")) {
					String s2 = Main.plugin.getMensagens().getString("boss.boss_death_title.title").replace("{name}", bossname);
					String s3 = Main.plugin.getMensagens().getString("boss.boss_death_title.subtitle").replace("{name}", bossname);
					p.resetTitle();
					p.sendTitle(s2.replace("&", "§"), s3.replace("&", "§"));
				}
				}
			}
		}
	}

}
