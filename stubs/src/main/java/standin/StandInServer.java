// Stand-in for the Spigot 1.12.2 server (the real one is not served here): one world, its players, the plug-in's listeners and delayed tasks, and the console.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender, ItemFactory {
	final PrintStream out;
	final StandInWorld world = new StandInWorld(this);
	final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final File root;
	private final List<Object[]> handlers = new ArrayList<>();
	private final List<Object[]> tasks = new ArrayList<>();
	private long currentTick;
	private int lastTaskId;
	private JavaPlugin plugin;

	/** A server whose folder is root (the plug-in's data under root/plugins) and whose console prints to out. */
	public StandInServer(File root, PrintStream out) {
		this.root = root;
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads the plug-in jar, or a folder of its classes and resources, and enables it. */
	public void load(File pluginFile) throws Exception {
		JavaPluginLoader loader = new JavaPluginLoader(this);
		plugin = (JavaPlugin) loader.loadPlugin(pluginFile);
		loader.enablePlugin(plugin);
	}

	@Override
	public File getWorldContainer() {
		return root;
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Unlike the server, which falls back to an online player whose name starts with the given
	 * text, only a whole name, ignoring case, matches here.
	 */
	@Override
	public Player getPlayer(String name) {
		for (StandInPlayer player : players.values()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	@Override
	public ItemFactory getItemFactory() {
		return this;
	}

	/** Runs the plug-in's command, if the line names one; any other command is only shown, as none is run here. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		out.println("[" + sender.getName() + " command] /" + commandLine);
		String[] parts = commandLine.split(" ");
		PluginCommand command = plugin.getCommand(parts[0]);
		if (command == null) {
			return false;
		}
		try {
			command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (RuntimeException e) {
			out.println("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
		return true;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(title, size);
	}

	/**
	 * Unlike the server, which gives many kinds of item their own meta, only a skull item gets
	 * skull meta here; every other non-air material gets plain item meta.
	 */
	@Override
	public ItemMeta getItemMeta(Material material) {
		return material == Material.AIR ? null : material == Material.SKULL_ITEM ? new StandInSkullMeta() : new StandInItemMeta();
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		// Unlike Bukkit's loader, which also looks at a listener's non-public methods, only public
		// handler methods are found here, and the owner argument is ignored.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] {listener, method});
			}
		}
		handlers.sort(Comparator.comparing(handler -> ((Method) handler[1]).getAnnotation(EventHandler.class).priority()));
	}

	/** Hands the event to each handler whose parameter type it is, in priority order. */
	@Override
	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			boolean skip = method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled();
			if (!skip && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					out.println("Could not pass event " + event.getEventName() + " to " + plugin.getName());
					e.getCause().printStackTrace(out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * Unlike the server, ticks pass only when the console's tick line asks for them, so a task
	 * waits until enough ticks are run by hand.
	 */
	@Override
	public int scheduleSyncDelayedTask(Plugin owner, Runnable task, long delay) {
		tasks.add(new Object[] {currentTick + delay, task});
		return ++lastTaskId;
	}

	/** Lets ticks pass one by one, running each task when its tick comes. */
	void tick(long ticks) {
		for (long end = currentTick + ticks; currentTick < end;) {
			currentTick++;
			for (Object[] task : new ArrayList<>(tasks)) {
				if ((Long) task[0] <= currentTick) {
					tasks.remove(task);
					((Runnable) task[1]).run();
				}
			}
		}
	}

	@Override
	public void sendMessage(String message) {
		out.println(message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public boolean isOp() {
		return true;
	}

	@Override
	public void setOp(boolean value) {
	}
}
