// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a command that plugin.yml declares (not final here, so that JavaPlugin can make one).
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	protected PluginCommand(String name, Plugin owner) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// No permission test and no usage message on false here, unlike Bukkit, which sends the
		// usage from plugin.yml.
		return executor != null && executor.onCommand(sender, this, commandLabel, args);
	}
}
