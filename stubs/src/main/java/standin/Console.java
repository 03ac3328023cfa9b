// Stand-in for the Spigot 1.12.2 server (the real one is not served here): the console that starts the server with a plug-in and turns each typed line into a player's action or a server step (README.md lists the lines).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
	private final StandInServer server;
	private final PrintStream out;

	public Console(StandInServer server) {
		this.server = server;
		this.out = server.out;
	}

	/** java -jar server.jar PLUGIN_JAR: the server folder is the current one; "stop" or the end of input stops it. */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar stubs/target/server.jar target/GX_Boss.jar");
			System.exit(2);
		}
		StandInServer server = new StandInServer(new File("."), System.out);
		server.load(new File(args[0]));
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			console.run(line);
		}
	}

	public void run(String line) {
		String[] a = line.trim().split(" +");
		try {
			switch (a[0]) {
			case "join":
				StandInPlayer joined = new StandInPlayer(a[1]);
				server.world.add(joined, new Location(server.world, 0.5, 64, 0.5), "");
				server.players.put(a[1], joined);
				break;
			case "op":
				player(a[1]).setOp(true);
				break;
			case "chat":
				player(a[1]).chat(line.trim().split(" +", 3)[2]);
				break;
			case "give":
				player(a[1]).getInventory().addItem(new ItemStack(Material.valueOf(a[2].toUpperCase()), a.length > 3 ? Integer.parseInt(a[3]) : 1));
				break;
			case "hold":
				player(a[1]).getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
				break;
			case "inv":
				list(player(a[1]));
				break;
			case "tp":
				player(a[1]).location = new Location(server.world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
				break;
			case "place":
				place(player(a[1]), block(a));
				break;
			case "use":
				server.callEvent(new PlayerInteractEvent(player(a[1]), Action.RIGHT_CLICK_BLOCK, player(a[1]).getItemInHand(), block(a), BlockFace.UP));
				break;
			case "hit":
				hurt(new EntityDamageByEntityEvent(player(a[1]), entity(a[2]), DamageCause.ENTITY_ATTACK, damage(a, 3)));
				break;
			case "harm":
				StandInEntity harmed = entity(a[1]);
				DamageCause cause = DamageCause.valueOf(a[2].toUpperCase());
				hurt(cause == DamageCause.CONTACT ? new EntityDamageByBlockEvent(server.world.getBlockAt((int) Math.floor(harmed.location.getX()),
						(int) Math.floor(harmed.location.getY()), (int) Math.floor(harmed.location.getZ())), harmed, cause, damage(a, 3))
						: new EntityDamageEvent(harmed, cause, damage(a, 3)));
				break;
			case "burn":
				EntityCombustEvent combust = new EntityCombustEvent(entity(a[1]), 8);
				server.callEvent(combust);
				entity(a[1]).show("fire", combust.isCancelled() ? "combustion cancelled" : "burning for 8 seconds");
				break;
			case "put":
				put(player(a[1]), Integer.parseInt(a[2]));
				break;
			case "click":
				click(player(a[1]), Integer.parseInt(a[2]));
				break;
			case "close":
				player(a[1]).closeInventory();
				break;
			case "entities":
				for (StandInEntity entity : server.world.entities) {
					out.println(entity.describe());
				}
				break;
			case "tick":
				server.tick(Long.parseLong(a[1]));
				break;
			default:
				out.println("Unknown line: " + line + " (README.md lists the lines)");
			}
		} catch (RuntimeException e) {
			out.println("Cannot run '" + line + "': " + e);
		}
	}

	private StandInPlayer player(String name) {
		StandInPlayer player = server.players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private StandInEntity entity(String id) {
		for (StandInEntity entity : server.world.entities) {
			if (entity.id == Integer.parseInt(id)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("no entity #" + id);
	}

	private Block block(String[] a) {
		return server.world.getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
	}

	private static double damage(String[] a, int index) {
		return a.length > index ? Double.parseDouble(a[index]) : 1;
	}

	/** The event, then, unless it is cancelled, the damage; at no health a mob dies and its drops fall. */
	private void hurt(EntityDamageEvent event) {
		StandInEntity target = (StandInEntity) event.getEntity();
		server.callEvent(event);
		if (event.isCancelled()) {
			target.show("damage", "cancelled (" + event.getCause() + ")");
			return;
		}
		target.setLastDamageCause(event);
		target.damage(event.getDamage());
		// Unlike the server, a player at zero health does not die here: no death event is called
		// and the player stays in the world.
		if (target.getHealth() <= 0 && !(target instanceof Player)) {
			List<ItemStack> drops = new ArrayList<>();
			// Unlike the server, where a zombie's drops vary, a dying zombie always drops exactly
			// one rotten flesh here, and other mobs drop nothing.
			if (target.getType() == EntityType.ZOMBIE) {
				drops.add(new ItemStack(Material.ROTTEN_FLESH));
			}
			server.callEvent(new EntityDeathEvent(target, drops));
			target.show("death", "killed by " + (target.getKiller() != null ? target.getKiller().getName() : event.getCause()));
			for (ItemStack drop : drops) {
				server.world.dropItemNaturally(target.getLocation(), drop);
			}
			target.remove();
		}
	}

	private void place(StandInPlayer player, Block block) {
		ItemStack hand = player.getItemInHand();
		if (hand.getType() == Material.AIR) {
			player.show("place", "nothing in hand");
			return;
		}
		// Unlike the server, which passes the replaced block's state and the block placed against,
		// this event gets null for both.
		BlockPlaceEvent event = new BlockPlaceEvent(block, null, null, hand, player, true);
		server.callEvent(event);
		if (event.isCancelled()) {
			player.show("place", "cancelled");
		} else {
			player.show("place", hand.getType() + " placed at " + StandInWorld.at(block.getLocation()));
			hand.setAmount(hand.getAmount() - 1);
			if (hand.getAmount() <= 0) {
				player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
			}
		}
	}

	private void put(StandInPlayer player, int slot) {
		player.open.setItem(slot, player.getInventory().getItem(player.getInventory().getHeldItemSlot()));
		player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
		player.show("inventory", "put " + player.open.getItem(slot) + " in slot " + slot + " of " + player.open.getTitle());
	}

	/** The click, then, unless it is cancelled, the slot's stack goes to the player's inventory. */
	private void click(StandInPlayer player, int slot) {
		// Unlike the server, every click here is a left click that picks up all on a container
		// slot, whatever the slot holds.
		InventoryClickEvent event = new InventoryClickEvent(player.view(), InventoryType.SlotType.CONTAINER, slot, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		server.callEvent(event);
		if (event.isCancelled()) {
			player.show("inventory", "click on slot " + slot + " cancelled");
		} else {
			ItemStack taken = player.open.getItem(slot);
			player.open.setItem(slot, null);
			if (taken != null) {
				player.getInventory().addItem(taken);
			}
			player.show("inventory", "took " + taken + " from slot " + slot);
		}
	}

	private void list(StandInPlayer player) {
		list(player, player.getInventory(), "slot");
		if (player.open != null) {
			list(player, player.open, player.open.getTitle() + " slot");
		}
	}

	private void list(StandInPlayer player, Inventory inventory, String what) {
		ItemStack[] items = inventory.getContents();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				boolean held = inventory == player.getInventory() && i == player.getInventory().getHeldItemSlot();
				player.show("inventory", what + " " + i + ": " + items[i] + (held ? " (held)" : ""));
			}
		}
	}
}
