package com.jalderix.gxboss.Listener.Custom;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by BossManager.spawnBoss once the boss's mob is spawned and frozen, carrying the mob and the
 * boss's config key, so the BossSpawn listener can finish setting it up.
 */
public class BossSpawnEvent extends Event{
	
	/**
	 * Bukkit finds an event's listeners through the static getHandlerList, so this one list serves
	 * every instance and getHandlers must return the same list.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Entity entity;
	private String nome;
	
	public BossSpawnEvent(Entity entity, String nome) {
		this.entity = entity;
		this.nome = nome;
	}
	
	public Entity getEntity() {
		return entity;
	}
	
	public String getNome() {
		return nome;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
