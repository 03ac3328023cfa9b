/*
 * Gives Alex two zombie boss eggs before each test. The tests then check that using an egg on a
 * block, or placing it, spawns the frozen boss above that block and spends the egg. They also
 * check that an egg permission in config.yml stops both.
 */
package com.jalderix.gxboss;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BossEggTest {

	@TempDir
	File root;
	StandIn server;

	@BeforeEach
	void start() throws Exception {
		server = StandIn.withSteve(root);
		server.run("join Alex", "chat Steve /boss give Alex boss zombie", "chat Steve /boss give Alex boss zombie");
	}

	@Test
	void anEggUsedOnABlockOrPlacedSpawnsItsBossAndIsUsedUp() {
		String used = server.run("use Alex 10 63 10", "inv Alex", "entities");
		// Using the egg on the block at 10 63 10 spawns the boss centred on the block above, at
		// 10.5 64.0 10.5.
		assertTrue(used.contains("ZOMBIE #3 health 100.0/100.0 at 10.5 64.0 10.5, AI off, passenger #4 §cZombie Boss"), used);
		assertTrue(used.contains("[Alex inventory] slot 0: NETHER_STAR x1 "), used);

		String placed = server.run("place Alex 20 64 20", "inv Alex", "entities");
		// The place itself is cancelled, and with both eggs spent no inventory lines are printed.
		assertTrue(placed.contains("[Alex place] cancelled"));
		assertTrue(placed.contains("ZOMBIE #5 health 100.0/100.0 at 20.5 64.0 20.5, AI off, passenger #6 §cZombie Boss"), placed);
		assertFalse(placed.contains("[Alex inventory]"), placed);
	}

	@Test
	void anEggWithAPermissionSpawnsOnlyForPlayersWhoHaveIt() throws Exception {
		server.edit("eggs.zombie.permission", "gxboss.egg.zombie");
		String denied = server.run("use Alex 10 63 10", "place Alex 20 64 20", "inv Alex", "entities");
		String message = "[Alex] §cYou need the permission §fgxboss.egg.zombie §cto use this egg.\n";
		// One refusal comes per attempt, so the message shows twice and both eggs stay.
		assertTrue(denied.contains(message + message), denied);
		assertTrue(denied.contains("[Alex inventory] slot 0: NETHER_STAR x2 "), denied);
		assertFalse(denied.contains("ZOMBIE"), denied);

		// Making Alex an operator grants the egg permission.
		String allowed = server.run("op Alex", "use Alex 10 63 10", "place Alex 20 64 20", "entities");
		assertTrue(allowed.contains("ZOMBIE #3 health 100.0/100.0 at 10.5 64.0 10.5"), allowed);
		assertTrue(allowed.contains("ZOMBIE #5 health 100.0/100.0 at 20.5 64.0 20.5"), allowed);
	}
}
