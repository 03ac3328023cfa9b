/*
 * Spawns the zombie boss with /boss location and follows it through a fight: its equipment and
 * name stand, the damage it ignores, how hits are scaled by the killer rule, and the
 * counter-attack. It then checks what the boss's death gives and whether it respawns. Several
 * tests change config.yml with server.edit, which reloads, and then spawn another boss so the new
 * settings apply. Mobs spawned directly in the world check that ordinary mobs are left alone.
 */
package com.jalderix.gxboss;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BossFightTest {

	@TempDir
	File root;
	StandIn server;

	@BeforeEach
	void start() throws Exception {
		server = StandIn.withSteve(root);
	}

	@Test
	void aSpawnedBossHasItsLifeArmourAndNameStandAndStandsStill() throws Exception {
		String out = server.run("chat Steve /boss location zombie", "entities");
		// The frozen boss carries its name on an armour-stand passenger 5 blocks above it (69.0
		// over 64.0). It wears the configured items with their enchantments and unbreakable tag,
		// and its helmet is a player head given a texture.
		assertTrue(out.contains("ZOMBIE #2 health 100.0/100.0 at 0.5 64.0 0.5, AI off, passenger #3 §cZombie Boss, "
				+ "hand DIAMOND_SWORD x1 {enchants {Enchantment[34, DURABILITY]=3}, unbreakable}, helmet SKULL_ITEM x1:3 {} texture "
				+ "{\"textures\":{\"SKIN\":{\"url\":\"http://textures.minecraft.net/texture/8ddd74dfcc447bc2e787d5ba17361f27d910decafd275d60bd2aeaf83270\"}}}, "
				+ "chestplate DIAMOND_CHESTPLATE x1 {enchants {Enchantment[0, PROTECTION_ENVIRONMENTAL]=3}, unbreakable}, leggings DIAMOND_LEGGINGS"), out);
		assertTrue(out.contains("ARMOR_STAND #3 health 20.0/20.0 at 0.5 69.0 0.5, name §cZombie Boss"), out);

		server.edit("armour.zombie.skull.custom", false, "armour.zombie.hand.enable", false);
		out = server.run("chat Steve /boss location zombie", "entities");
		// With custom skulls off, the helmet stays a player head but takes an owner instead of a
		// texture.
		assertTrue(out.contains("passenger #5 §cZombie Boss, helmet SKULL_ITEM x1:3 {} owner SkullOwner, chestplate"), out);

		// A held block cannot take an enchantment, yet it glows as the armour does.
		server.edit("armour.zombie.skull.enable", false, "boss.zombie.entity", "SKELETON", "boss.zombie.wither", true,
				"armour.zombie.hand.enable", true, "armour.zombie.hand.name", "STONE");
		out = server.run("chat Steve /boss location zombie", "entities");
		assertTrue(out.contains("SKELETON #6 health 100.0/100.0 at 0.5 64.0 0.5, AI off, passenger #7 §cZombie Boss, WITHER, "
				+ "hand STONE x1 {enchants {Enchantment[34, DURABILITY]=3}, unbreakable}, helmet DIAMOND_HELMET x1 {enchants {Enchantment[0, PROTECTION_ENVIRONMENTAL]=3}, unbreakable}"), out);
	}

	@Test
	void aBossTakesNoHarmFromFireFallsOrBlocks() {
		// Entity 2 is the boss and entity 3 its name stand; the stand has no protection and loses
		// the 5 points.
		String out = server.run("chat Steve /boss location zombie", "burn 2", "harm 2 FALL 5", "harm 2 FIRE 5", "harm 2 CONTACT 5", "harm 3 FALL 5", "entities");
		assertTrue(out.contains("[ZOMBIE #2 fire] combustion cancelled"));
		assertTrue(out.contains("[ZOMBIE #2 damage] cancelled (FALL)"));
		assertTrue(out.contains("[ZOMBIE #2 damage] cancelled (FIRE)"));
		assertTrue(out.contains("[ZOMBIE #2 damage] cancelled (CONTACT)"));
		assertTrue(out.contains("ZOMBIE #2 health 100.0/100.0"));
		assertTrue(out.contains("[ARMOR_STAND #3 damage] 5.0, health 15.0"));
	}

	@Test
	void hitsOnABossFollowItsKillerRuleAndAreCounterAttacked() throws Exception {
		server.run("chat Steve /boss location zombie");
		// While need.killer is on, a hit without a killer item is cancelled outright.
		assertTrue(server.run("hit Steve 2 7").contains("[ZOMBIE #2 damage] cancelled (ENTITY_ATTACK)"));

		String out = server.run("chat Steve /boss give Steve killer sword", "hit Steve 2 7");
		// The killer ignores the hit's 7 and deals its own 50, so life falls from 100 to 50. The
		// counter-attack then hurts Steve for 5, sends the boss's line and slows him.
		assertTrue(out.contains("[Steve action_bar] §cZombie Boss §7- damage: §f50.0 §7- life: §f50\n"), out);
		assertTrue(out.contains("[ZOMBIE #2 damage] 50.0, health 50.0"));
		assertTrue(out.contains("[Steve damage] 5.0, "));
		assertTrue(out.contains("[Steve] §7[Zombie] You really want kill me? You so weak..."));
		assertTrue(out.contains("[Steve effect] SLOW level 11 for 1200 ticks"));

		server.edit("boss.zombie.need.killer", false);
		// With need.killer off, slot 1 is no killer and the hit's own 7 applies: 50 minus 7 leaves
		// 43.
		out = server.run("hold Steve 1", "hit Steve 2 7");
		assertTrue(out.contains("[Steve action_bar] §cZombie Boss §7- damage: §f7.0 §7- life: §f43\n"), out);
		assertTrue(out.contains("[ZOMBIE #2 damage] 7.0, health 43.0"));

		// A player above the ground's top (y 64) is in the air, and a killer's hit there deals 10% more.
		server.run("chat Steve /boss location zombie");
		out = server.run("hold Steve 0", "tp Steve 0.5 66.2 0.5", "hit Steve 4");
		// 50 times 1.1 gives 55, taken from the new boss #4 at a full 100, which leaves 45.
		assertTrue(out.contains("[Steve action_bar] §cZombie Boss §7- damage: §f55.0 §7- life: §f45\n"), out);
		assertTrue(out.contains("[ZOMBIE #4 damage] 55.0, health 45.0"), out);

		// A mob carrying a nameless armour stand is no boss, and a hit on it is plain damage.
		World world = Bukkit.getServer().getWorld("world");
		Entity mob = world.spawnEntity(new Location(world, 5, 64, 5), EntityType.ZOMBIE);
		mob.setPassenger(world.spawnEntity(mob.getLocation(), EntityType.ARMOR_STAND));
		out = server.run("hit Steve " + mob.getEntityId() + " 7");
		// A plain zombie has 20 health, so the 7 leaves 13, and no listener throws, which Bukkit
		// would report as Could not pass event.
		assertTrue(out.contains("[ZOMBIE #" + mob.getEntityId() + " damage] 7.0, health 13.0"), out);
		assertFalse(out.contains("Could not pass event"), out);
	}

	@Test
	void aBossDeathDropsRewardsAndRespawnsOnItsSavedSpot() throws Exception {
		server.edit("commands.zombie.cheer.command", "say {player} won", "commands.zombie.cheer.chance", 100);
		String out = server.run("chat Steve /boss location zombie", "chat Steve /boss give Steve killer sword", "hit Steve 2", "hit Steve 2");
		// Two killer hits of 50 end the boss. With the drop and command limits at one each, only
		// the diamonds fall and only the gold command runs.
		assertTrue(out.contains("[world] DROPPED_ITEM #4 spawned at 0.5 64.0 0.5: DIAMOND x3 {}\n"), out);
		assertFalse(out.contains("IRON_SWORD") || out.contains("ROTTEN_FLESH"), out);
		assertTrue(out.contains("[CONSOLE command] /give Steve gold_ingot 5"));
		assertFalse(out.contains("/say"));
		assertTrue(out.contains("[Steve] §7You kill §cZombie Boss\n[Steve title] §cZombie Boss | §7You kill a boss\n"), out);
		// The boss placed with /boss location comes back at its saved spot after 1200 ticks, and
		// not one tick sooner.
		assertFalse(server.run("tick 1199").contains("ZOMBIE"));
		assertTrue(server.run("tick 1").contains("[world] ZOMBIE #5 spawned at 0.5 64.0 0.5"));

		server.edit("boss.zombie.limit.drops.enable", false, "boss.zombie.limit.commands.enable", false);
		// With both limits off, the boss from an egg gives every drop and runs every command, and
		// nothing spawns again after 1200 ticks.
		out = server.run("chat Steve /boss give Steve boss zombie", "hold Steve 1", "use Steve 10 63 10", "hold Steve 0", "hit Steve 7", "hit Steve 7");
		assertTrue(out.contains("IRON_SWORD x1 {name §bZombie Slayer"), out);
		assertTrue(out.contains("[CONSOLE command] /say Steve won"));
		assertFalse(server.run("tick 1200").contains("spawned"));
	}

	@Test
	void aDeathWithNoKillerNoDropsOrNoBossStillEndsWell() throws Exception {
		// Killed by no player: the drops fall, and the reward command, which names the killer, does not run.
		String out = server.run("chat Steve /boss location zombie", "harm 2 ENTITY_ATTACK 100");
		assertTrue(out.contains("[world] DROPPED_ITEM #4 spawned at 0.5 64.0 0.5: DIAMOND x3 {}"), out);
		// With no killer, the drops still fall, and the reward command that needs a player name is
		// skipped without an error.
		assertFalse(out.contains("Could not pass event") || out.contains("/give"), out);

		// With no drops for the boss, its reward command and kill message still come.
		server.edit("drops.zombie", null);
		out = server.run("chat Steve /boss location zombie", "chat Steve /boss give Steve killer sword", "hit Steve 5", "hit Steve 5");
		assertTrue(out.contains("[CONSOLE command] /give Steve gold_ingot 5"), out);
		assertTrue(out.contains("[Steve] §7You kill §cZombie Boss"), out);

		// A mob with its AI off that is no boss keeps its own drops.
		World world = Bukkit.getServer().getWorld("world");
		LivingEntity mob = (LivingEntity) world.spawnEntity(new Location(world, 5, 64, 5), EntityType.ZOMBIE);
		mob.setAI(false);
		// A fall of 20 kills the 20-health zombie; though its AI is off, it is no boss and keeps
		// its rotten flesh.
		out = server.run("harm " + mob.getEntityId() + " FALL 20");
		assertTrue(out.contains("ROTTEN_FLESH x1"), out);
		assertFalse(out.contains("Could not pass event"), out);
	}
}
