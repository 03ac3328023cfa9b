/*
 * Plugin entry point: onEnable publishes the instance in the static plugin field, makes sure
 * messages.yml and config.yml exist in the data folder, wires up the /boss executor and the event
 * listeners, and then runs ConfigManager.loadNewConfig. Messages live in a separate YAML file
 * cached in fileConfiguration, loaded lazily by getMensagens and replaced by reloadMensagens.
 * Other classes reach both files through Main.plugin.
 */
package com.jalderix.gxboss;

import com.jalderix.gxboss.Commands.BossCommand;
import com.jalderix.gxboss.Listener.BlockPlace;
import com.jalderix.gxboss.Listener.BossSpawn;
import com.jalderix.gxboss.Listener.EntityCombust;
import com.jalderix.gxboss.Listener.EntityDamage;
import com.jalderix.gxboss.Listener.EntityDamageByBlock;
import com.jalderix.gxboss.Listener.EntityDamageByEntity;
import com.jalderix.gxboss.Listener.EntityDeath;
import com.jalderix.gxboss.Listener.InventoryClickListener;
import com.jalderix.gxboss.Listener.InventoryClose;
import com.jalderix.gxboss.Listener.PlayerInteract;
import com.jalderix.gxboss.Managers.ConfigManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Assigned first in onEnable so the command and listeners can read configs through it; it is
	 * null before that.
	 */
	public static Main plugin;
	/**
	 * Handle to messages.yml; set by getMensagens or reloadMensagens, whichever runs first.
	 */
	private File file = null;
	private FileConfiguration fileConfiguration = null;
	
	
    public void onEnable(){
    	plugin = this;
    	File verificarDados = new File(getDataFolder(), "messages.yml");
        
        // saveResource copies the bundled messages.yml only when it is absent, so edits on disk
        // are kept.
        if (verificarDados.exists() == false) {
        	saveResource("messages.yml", false);
        }
        
        saveDefaultConfig();
        
        getCommand("boss").setExecutor(new BossCommand());
        
        Bukkit.getPluginManager().registerEvents(new BossSpawn(), this);
        Bukkit.getPluginManager().registerEvents(new EntityDamageByEntity(), this);
        Bukkit.getPluginManager().registerEvents(new EntityCombust(), this);
        Bukkit.getPluginManager().registerEvents(new EntityDeath(), this);
        Bukkit.getPluginManager().registerEvents(new BlockPlace(), this);
        Bukkit.getPluginManager().registerEvents(new EntityDamage(), this);
        Bukkit.getPluginManager().registerEvents(new EntityDamageByBlock(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryClose(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryClickListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerInteract(), this);
        // Runs last, after the default config.yml has been written and every handler is
        // registered.
        ConfigManager.loadNewConfig();
    }

    
    
    public FileConfiguration getMensagens() {
		// Loads on first use; later calls return the same object until reloadMensagens replaces
		// it.
		if (fileConfiguration == null) {
			file = new File(getDataFolder(), "messages.yml");
			fileConfiguration = YamlConfiguration.loadConfiguration(file);
		}
		
		return fileConfiguration;
	}
	
	public void saveMensagens() {
		// Any exception from the save is swallowed, so a failed write produces no message;
		// getMensagens runs first, which makes sure file is set.
		try {
			getMensagens().save(file);
		} catch (Exception e) {}
	}

	public void reloadMensagens() {
		if (file == null) {
			file = new File(getDataFolder(), "messages.yml");
		}
		
		fileConfiguration = YamlConfiguration.loadConfiguration(file);
		
		
		if (fileConfiguration != null) {
			// The same file is parsed a second time and attached as the defaults of the fresh
			// configuration.
			YamlConfiguration mensagens = YamlConfiguration.loadConfiguration(file);
			fileConfiguration.setDefaults(mensagens);
		}
	}
    
    
   
	
}
