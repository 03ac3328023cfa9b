/*
 * Handles the /boss command for players who hold the permission named in messages.yml, choosing an
 * action by argument count and first word: reload, location, drops, list, preview or give. Every
 * reply is a message list or template from Main.plugin.getMensagens(), with its placeholders
 * filled in and & turned into § color codes. Bosses and killers are read from the main config
 * under boss.<name> and killers.<name>, and the actions are handed to BossManager,
 * DropMenuManager, PreviewMenuManager, MatadoraManager and BossEggManager. An unrecognized form
 * makes the player run plain /boss, which lands in the no-arguments branch and shows the
 * invalid_args help.
 */
package com.jalderix.gxboss.Commands;

import com.jalderix.gxboss.Main;
import com.jalderix.gxboss.Managers.BossEggManager;
import com.jalderix.gxboss.Managers.BossManager;
import com.jalderix.gxboss.Managers.ConfigManager;
import com.jalderix.gxboss.Managers.DropMenuManager;
import com.jalderix.gxboss.Managers.MatadoraManager;
import com.jalderix.gxboss.Managers.PreviewMenuManager;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Main.onEnable registers this as the executor of "boss"; it keeps no fields, so one instance
 * serves every call.
 */
public class BossCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Guards against this executor being attached to another command name; such calls fall
		// through to the final return false.
		if (cmd.getName().equalsIgnoreCase("boss")) {
			
			// Console and command-block senders skip all of this and reach the return false at the
			// end.
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				// The permission node is itself configurable and is read again from
				// boss.permission in messages.yml on every call.
				if (!(p.hasPermission(Main.plugin.getMensagens().getString("boss.permission")))) {					
					for (String s : Main.plugin.getMensagens().getStringList("boss.no_permission")) {
						String sb = s.replace("{permission}", Main.plugin.getMensagens().getString("boss.permission"));
						p.sendMessage(sb.replace("&", "§"));
					}
					
					// Returning false after a denial also lets Bukkit send the command's usage
					// text.
					return false;
				} else {
					if (args.length == 0) {
						for (String s : Main.plugin.getMensagens().getStringList("boss.invalid_args")) {
							p.sendMessage(s.replace("&", "§"));
						}
						return true;
					} else if (args.length == 1) {
						if (args[0].equalsIgnoreCase("reload")) {
							// Both files are reloaded before the success message, so that message
							// comes from the freshly read messages.yml, and
							// ConfigManager.loadNewConfig then runs against the reloaded config.
							Main.plugin.reloadConfig();
							Main.plugin.reloadMensagens();
							for (String s : Main.plugin.getMensagens().getStringList("reload.sucess")) {
								p.sendMessage(s.replace("&", "§"));
							}
							ConfigManager.loadNewConfig();
							return true;
						} else {
							// Sending /boss through the player's chat re-enters this method with
							// no arguments, so any unknown single word ends up showing the
							// invalid_args help.
							p.chat("/boss");
							return true;
						}
					} else if (args.length == 2) {
						
						// A boss counts as defined only when boss.<name>.name exists; drops and
						// preview use the same test.
						if (args[0].equalsIgnoreCase("location")) {
							
							/*
							 * /boss location {name}
							 */
							
							if (Main.plugin.getConfig().getString("boss."+args[1]+".name") != null) {
								String nome = Main.plugin.getConfig().getString("boss."+args[1]+".name");
								
								double x = p.getLocation().getX();
								double y = p.getLocation().getY();
								double z = p.getLocation().getZ();
								String world = p.getLocation().getWorld().getName();
								
								// nextInt(999999999) gives a key from 0 to 999999998, which
								// becomes the section name under Locations that holds this spawn
								// point.
								int i = new Random().nextInt(999999999);
								
								Main.plugin.getConfig().set("Locations."+i+".world", world);
								Main.plugin.getConfig().set("Locations."+i+".x", x);
								Main.plugin.getConfig().set("Locations."+i+".y", y);
								Main.plugin.getConfig().set("Locations."+i+".z", z);
								
								// Saving writes the new point to config.yml on disk, and reloading
								// reads it back so the in-memory config matches the file.
								Main.plugin.saveConfig();
								Main.plugin.reloadConfig();
								
								
								// The location is rebuilt from the stored world name and
								// coordinates only, so the player's yaw and pitch are not kept.
								Location loc = new Location(Bukkit.getServer().getWorld(world), x, y, z);
								
								// The boss is spawned at once at the recorded point, not just
								// stored.
								BossManager.spawnBoss(loc, args[1]);
								for (String s : Main.plugin.getMensagens().getStringList("boss.location.set_sucess")) {
									String s1 = s.replace("{name}", nome);
									p.sendMessage(s1.replace("&", "§"));
								}
								
								
								return true;
							} else {
								for (String s : Main.plugin.getMensagens().getStringList("boss.location.invalid_boss")) {
									p.sendMessage(s.replace("&", "§"));
								}
								
								return false;
							}
							
							
						} else if (args[0].equalsIgnoreCase("drops")) {
							/*
							 * /boss drops {name}
							 */
							
							if (Main.plugin.getConfig().getString("boss."+args[1]+".name") != null) {
								// The {name} placeholder shows the configured display name, not
								// the argument typed.
								DropMenuManager.abrir(p, args[1]);
								String nome = Main.plugin.getConfig().getString("boss."+args[1]+".name");
								for (String s : Main.plugin.getMensagens().getStringList("boss.drops.open_menu")) {
									String s1 = s.replace("{name}", nome);
									p.sendMessage(s1.replace("&", "§"));
								}
								
								return true;
							} else {
								for (String s : Main.plugin.getMensagens().getStringList("boss.drops.invalid_boss")) {
									p.sendMessage(s.replace("&", "§"));
								}
								
								return false;
							}
							
						} else if (args[0].equalsIgnoreCase("list")) {
							/*
							 * /boss list {killer|boss}
							 */
							if (args[1].equalsIgnoreCase("killer")) {
								
								for (String s : Main.plugin.getMensagens().getStringList("boss.list.killer_list")) {
									p.sendMessage(s.replace("&", "§"));
								}
								
								// getKeys(false) returns only the keys directly under killers, and
								// each is listed once, with {name} set to the key and
								// {display_name} to its configured name.
								for (String k : Main.plugin.getConfig().getConfigurationSection("killers").getKeys(false)) {
									String s = Main.plugin.getMensagens().getString("boss.list.killer_list_killers");
									String s1 = s.replace("{name}", k);
									String s2 = s1.replace("{display_name}", Main.plugin.getConfig().getString("killers."+k+".name"));
									
									p.sendMessage(s2.replace("&", "§"));
								}
								return true;
							} else if (args[1].equalsIgnoreCase("boss")) {
								for (String s : Main.plugin.getMensagens().getStringList("boss.list.boss_list")) {
									p.sendMessage(s.replace("&", "§"));
								}
								
								// Same listing over the boss section; the keys shown here are the
								// names the other subcommands expect.
								for (String k : Main.plugin.getConfig().getConfigurationSection("boss").getKeys(false)) {
									String s = Main.plugin.getMensagens().getString("boss.list.boss_list_bosses");
									String s1 = s.replace("{name}", k);
									String s2 = s1.replace("{display_name}", Main.plugin.getConfig().getString("boss."+k+".name"));
									
									p.sendMessage(s2.replace("&", "§"));
								}
								
								return true;
							} else {
								// Any second word other than killer or boss falls back to the
								// help.
								p.chat("/boss");
								return true;
							}
							
							
						} else if (args[0].equalsIgnoreCase("preview")) {
							/*
							 * /boss preview {name}
							 */
							
							if (Main.plugin.getConfig().getString("boss."+args[1]+".name") != null) {
								PreviewMenuManager.abrir(p, args[1]);
								String nome = Main.plugin.getConfig().getString("boss."+args[1]+".name");
								for (String s : Main.plugin.getMensagens().getStringList("boss.preview.open_menu")) {
									String s1 = s.replace("{name}", nome);
									p.sendMessage(s1.replace("&", "§"));
								}
								return true;
							} else {
								for (String s : Main.plugin.getMensagens().getStringList("boss.preview.invalid_boss")) {
									p.sendMessage(s.replace("&", "§"));
								}
								return false;
							}
							
							
						} else {
							p.chat("/boss");
							return true;
						}
					} else if (args.length == 4) {
						
						if (args[0].equalsIgnoreCase("give")) {
							/*
							 * /boss give {player} {killer|boss} {name}
							 */
							
							Player jg = Bukkit.getPlayer(args[1]);
							// Bukkit.getPlayer returns null when no online player matches the
							// name; the sender then gets player_off and the method still returns
							// true.
							if (jg == null) {
								for (String s : Main.plugin.getMensagens().getStringList("boss.give.player_off")) {
									p.sendMessage(s.replace("&", "§"));
								}
								return true;
							} else {
								if (args[2].equalsIgnoreCase("killer")) {
									/*
									 * /boss give {player} killer {name}
									 */
									String nome = "";
									// Any exception from the name lookup or from
									// MatadoraManager.giveMatadora is reported as an invalid
									// killer; no narrower type is caught.
									try {
										// nome starts empty and has the configured name appended,
										// and that is what {name} shows in the confirmation.
										nome += Main.plugin.getConfig().getString("killers."+args[3]+".name");
										MatadoraManager.giveMatadora(jg, args[3]);
										
									} catch (Exception e) {
										for (String s : Main.plugin.getMensagens().getStringList("boss.give.killer.invalid_killer")) {
											p.sendMessage(s.replace("&", "§"));
										}
										return true;
									}
									// The confirmation goes to the sender, not to the player who
									// received the item.
									for (String s : Main.plugin.getMensagens().getStringList("boss.give.killer.send_killer")) {
										String s1 = s.replace("{player}", jg.getName());
										String s2 = s1.replace("{name}", nome);
										
										p.sendMessage(s2.replace("&", "§"));
									}
									
									return true;
								} else if (args[2].equalsIgnoreCase("boss")) {
									/*
									 * /boss give {player} boss {name}
									 */
									String nome = "";
									// Mirrors the killer branch: any exception from the lookup or
									// from BossEggManager.giveEgg becomes invalid_boss.
									try {
										nome += Main.plugin.getConfig().getString("boss."+args[3]+".name");
										BossEggManager.giveEgg(jg, args[3]);
									} catch (Exception e) {

										for (String s : Main.plugin.getMensagens().getStringList("boss.give.boss.invalid_boss")) {
											p.sendMessage(s.replace("&", "§"));
										}
										return true;
									}
									for (String s : Main.plugin.getMensagens().getStringList("boss.give.boss.send_boss")) {
										String s1 = s.replace("{player}", jg.getName());
										String s2 = s1.replace("{name}", nome);
										
										p.sendMessage(s2.replace("&", "§"));
									}
									

									return true;
								} else {
									p.chat("/boss");
									return true;
								}
							}
						} else {
							p.chat("/boss");
							return true;
						}
					} else {
						// Counts of three, or of five or more, are no known form and show the
						// help.
						p.chat("/boss");
						return true;
					}
				}
			}
		}
		// Reached by non-player senders or by a command other than boss.
		return false;
	}
	
}
