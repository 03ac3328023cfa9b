/*
 * Starts the plug-in twice in one empty folder. The first start writes config.yml and messages.yml
 * and reports each key it added, checked here through a few defaults. The second start finds
 * nothing to add and leaves config.yml exactly as it was.
 */
package com.jalderix.gxboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginStartTest {

	@Test
	void theFirstStartWritesTheFilesAndAddsWhatIsMissingOnce(@TempDir File root) throws Exception {
		StandIn server = new StandIn(root);
		String first = server.start();
		// Added keys are reported upper-cased, with '.' paths.
		assertTrue(first.contains("New update loaded in config.yml: §fBOSS.ZOMBIE.LIMIT.COMMANDS.AMOUNT"));
		assertTrue(first.contains("New update loaded in messages.yml: §fBOSS.BOSS_DEATH"));
		YamlConfiguration config = server.config();
		assertEquals("&cZombie Boss", config.getString("boss.zombie.name"));
		assertEquals(1, config.getInt("boss.zombie.limit.drops.amount"));
		assertTrue(config.getBoolean("armour.zombie.skull.custom"));
		assertEquals("DIAMOND_CHESTPLATE", config.getString("armour.zombie.chestplate.name"));
		assertEquals(100, config.getInt("counter_attack.zombie.effects.values.effect1.chance"));
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(server.file("messages.yml"));
		assertEquals("gxboss.admin", messages.getString("boss.permission"));
		assertEquals("- &7{name}: &f{display_name}", messages.getString("boss.list.boss_list_bosses"));

		String second = server.start();
		assertFalse(second.contains("New update"), second);
		// Comparing the saved text, not just the absence of messages, shows the second start
		// changed no value.
		assertEquals(config.saveToString(), server.config().saveToString());
	}
}
