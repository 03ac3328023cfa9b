/*
 * Exercises the /boss subcommands on a fresh server for each test, with Steve joined as an
 * operator. Console lines go in through server.run, and the chat, inventory and entity lines it
 * returns are checked. run returns only what was printed during that call, so each assertion sees
 * just the output of its own lines. What must last is read back from config.yml on disk.
 */
package com.jalderix.gxboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.configuration.ConfigurationSection;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BossCommandTest {

	/**
	 * The usage line as a player receives it: the server prefixes each chat line with the
	 * recipient's name in brackets.
	 */
	private static final String USAGE = "[Steve] §7/boss give <player> <killer|boss> <name>";

	@TempDir
	File root;
	StandIn server;

	@BeforeEach
	void start() throws Exception {
		server = StandIn.withSteve(root);
	}

	@Test
	void withoutThePermissionOrWithUnknownArgumentsOnlyAMessageComesBack() {
		// Alex has joined but is not an operator, so location is refused, and the entities listing
		// shows no zombie was spawned.
		String denied = server.run("join Alex", "chat Alex /boss location zombie", "entities");
		assertTrue(denied.contains("[Alex] §cYou need the permission §fgxboss.admin§c."));
		assertFalse(denied.contains("ZOMBIE"));
		// An empty command, an unknown subcommand, list with a kind other than killer or boss, and
		// give without a name all fall back to the usage line.
		assertTrue(server.run("chat Steve /boss").contains(USAGE));
		assertTrue(server.run("chat Steve /boss fly").contains(USAGE));
		assertTrue(server.run("chat Steve /boss list dragons").contains(USAGE));
		assertTrue(server.run("chat Steve /boss give Steve killer").contains(USAGE));
	}

	@Test
	void reloadReadsTheMessagesAgain() throws Exception {
		// The reload message is changed on disk first, so the new text appears only if reload
		// reads messages.yml again.
		Path messages = server.file("messages.yml").toPath();
		String text = new String(Files.readAllBytes(messages), StandardCharsets.UTF_8);
		Files.write(messages, text.replace("Configuration reloaded.", "Read again.").getBytes(StandardCharsets.UTF_8));
		assertTrue(server.run("chat Steve /boss reload").contains("[Steve] §aRead again."));
	}

	@Test
	void locationSavesTheSpotAndSpawnsTheBossThere() {
		// The boss appears at the player's exact position, 10.5 70 -3.5, not at a block centre,
		// and with its AI off.
		String out = server.run("tp Steve 10.5 70 -3.5", "chat Steve /boss location zombie", "entities");
		assertTrue(out.contains("[Steve] §7The boss §cZombie Boss §7will spawn here."));
		assertTrue(out.contains("ZOMBIE #2 health 100.0/100.0 at 10.5 70.0 -3.5, AI off"), out);
		ConfigurationSection locations = server.config().getConfigurationSection("Locations");
		ConfigurationSection spot = locations.getConfigurationSection(locations.getKeys(false).iterator().next());
		assertEquals("world", spot.getString("world"));
		assertEquals(Arrays.asList(10.5, 70.0, -3.5), Arrays.asList(spot.getDouble("x"), spot.getDouble("y"), spot.getDouble("z")));

		assertTrue(server.run("chat Steve /boss location dragon").contains("[Steve] §cThere is no boss of that name to place."));
	}

	@Test
	void dropsLeftInTheMenuAreSavedAndPreviewed() {
		String out = server.run("chat Steve /boss give Steve killer sword", "chat Steve /boss drops zombie", "put Steve 4", "close Steve");
		assertTrue(out.contains("[Steve] §7Put the drops of §cZombie Boss §7in the menu and close it."));
		assertTrue(out.contains("[Steve] §aDrops saved."));
		ConfigurationSection drops = server.config().getConfigurationSection("drops.zombie");
		// Drop entries are keyed by a name beginning with item, not a fixed index, so the first
		// such key is taken.
		String key = drops.getKeys(false).stream().filter(k -> k.startsWith("item")).findFirst().get();
		assertEquals("&6Boss Killer", drops.getString(key + ".name"));
		assertEquals(Collections.singletonList("&7Deals its own damage to bosses"), drops.getStringList(key + ".lore"));
		assertEquals(Collections.singletonList("34;1"), drops.getStringList(key + ".enchants"));
		assertEquals("DIAMOND_SWORD", drops.getString(key + ".item.name"));
		assertEquals(1, drops.getInt(key + ".item.amount"));

		// The zombie already has drops in slots 0 and 1, so the saved sword lands in slot 2, and
		// its & colour codes from the file show as § ones.
		assertTrue(server.run("chat Steve /boss preview zombie", "inv Steve").contains("[Steve inventory] BOSSPREVIEW zombie slot 2: DIAMOND_SWORD x1 "
				+ "{name §6Boss Killer, lore [§7Deals its own damage to bosses], enchants {Enchantment[34, DURABILITY]=1}}"));
		assertTrue(server.run("chat Steve /boss drops dragon").contains("[Steve] §cThere is no boss of that name to give drops to."));
	}

	@Test
	void listShowsTheKillersOrTheBosses() {
		// Each list is a header, a line holding one space, then one line per entry, where the
		// display name keeps its own colour code after the §f.
		String killers = server.run("chat Steve /boss list killer");
		assertTrue(killers.contains("[Steve] §7List of all killers in config\n[Steve]  \n[Steve] - §7sword: §f§6Boss Killer\n"), killers);
		String bosses = server.run("chat Steve /boss list boss");
		assertTrue(bosses.contains("[Steve] §7List of all bosses in config\n[Steve]  \n[Steve] - §7zombie: §f§cZombie Boss\n"), bosses);
	}

	@Test
	void previewHoldsTheDropsAndKeepsThem() {
		// Clicking a preview slot is cancelled, so the listing afterwards still shows the drops in
		// place.
		String out = server.run("chat Steve /boss preview zombie", "click Steve 0", "inv Steve");
		assertTrue(out.contains("[Steve] §7You open the menu gui to view drops of boss §cZombie Boss"));
		assertTrue(out.contains("[Steve inventory] click on slot 0 cancelled"));
		assertTrue(out.contains("[Steve inventory] BOSSPREVIEW zombie slot 0: DIAMOND x3 {}\n"), out);
		assertTrue(out.contains("[Steve inventory] BOSSPREVIEW zombie slot 1: IRON_SWORD x1 "
				+ "{name §bZombie Slayer, lore [§7Taken from the Zombie Boss], enchants {Enchantment[16, DAMAGE_ALL]=5}}"));
		assertTrue(server.run("chat Steve /boss preview dragon").contains("[Steve] §7This boss is invalid"));
	}

	@Test
	void giveHandsOverKillersAndEggs() {
		// The second give names alex in lower case and still reaches Alex.
		String out = server.run("join Alex", "chat Steve /boss give Alex killer sword", "chat Steve /boss give alex boss zombie", "inv Alex");
		assertTrue(out.contains("[Steve] §7You gave §6Boss Killer §7to Alex."));
		assertTrue(out.contains("[Steve] §7You gave the egg of §cZombie Boss §7to Alex."));
		assertTrue(out.contains("[Alex inventory] slot 0: DIAMOND_SWORD x1 {name §6Boss Killer, lore [§7Deals its own damage to bosses], "
				+ "enchants {Enchantment[34, DURABILITY]=1}, flags [HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_UNBREAKABLE], unbreakable} (held)"), out);
		// The egg glows and hides the same flags as the killer but is not unbreakable.
		assertTrue(out.contains("[Alex inventory] slot 1: NETHER_STAR x1 {name §cZombie Boss Egg, lore [§7Click a block to summon the Zombie Boss], "
				+ "enchants {Enchantment[34, DURABILITY]=1}, flags [HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_UNBREAKABLE]}"), out);

		assertTrue(server.run("chat Steve /boss give Bob killer sword").contains("[Steve] §cThat player is not online."));
		assertTrue(server.run("chat Steve /boss give Alex killer axe").contains("[Steve] §cThat killer does not exist."));
		assertTrue(server.run("chat Steve /boss give Alex boss dragon").contains("[Steve] §cThere is no boss egg of that name."));
		assertFalse(server.run("inv Alex").contains("slot 2"));
	}
}
