// Stand-in for the Spigot 1.12.2 server (the real one is not served here): an entity of the world: a mob, an armour stand, a dropped item, or (as StandInPlayer) a player.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

class StandInEntity implements LivingEntity {
	StandInServer server;
	int id;
	EntityType type;
	Location location;
	ItemStack itemStack;
	private double health = 20;
	private double maxHealth = 20;
	private boolean ai = true;
	private boolean dead;
	private String customName;
	private Entity passenger;
	private EntityDamageEvent lastDamageCause;
	private Skeleton.SkeletonType skeletonType = Skeleton.SkeletonType.NORMAL;
	private final StandInEquipment equipment = new StandInEquipment();

	String label() {
		return type + " #" + id;
	}

	void show(String kind, String text) {
		server.out.println("[" + label() + " " + kind + "] " + text);
	}

	String describe() {
		return label() + " health " + health + "/" + maxHealth + " at " + StandInWorld.at(location) + (ai ? "" : ", AI off")
				+ (customName != null ? ", name " + customName : "") + (passenger != null ? ", passenger #" + passenger.getEntityId() + " " + passenger.getCustomName() : "")
				+ (skeletonType != Skeleton.SkeletonType.NORMAL ? ", " + skeletonType : "") + equipment + (itemStack != null ? ", " + itemStack : "");
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public int getEntityId() {
		return id;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public Entity getPassenger() {
		return passenger;
	}

	@Override
	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		return true;
	}

	@Override
	public boolean isDead() {
		return dead;
	}

	@Override
	public void remove() {
		dead = true;
		server.world.entities.remove(this);
		server.out.println("[world] " + label() + " removed");
	}

	@Override
	public float getFallDistance() {
		// Nothing falls in the stand-in, so no entity is ever falling.
		return 0;
	}

	@Override
	public boolean isOnGround() {
		// The world is flat ground whose top is at y 64; above it is air.
		return location.getY() <= 64;
	}

	@Override
	public void setGravity(boolean gravity) {
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomName(String name) {
		this.customName = name;
	}

	@Override
	public void setCustomNameVisible(boolean flag) {
	}

	@Override
	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	@Override
	public void setLastDamageCause(EntityDamageEvent event) {
		this.lastDamageCause = event;
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("[" + label() + "] " + message);
	}

	@Override
	public String getName() {
		return type.name();
	}

	@Override
	public boolean hasPermission(String name) {
		return isOp();
	}

	@Override
	public boolean isOp() {
		return false;
	}

	@Override
	public void setOp(boolean value) {
	}

	/**
	 * Unlike the server, where damage goes through an EntityDamageEvent and can kill, this only
	 * lowers health, stopping at 0; no event is called and nothing dies.
	 */
	@Override
	public void damage(double amount) {
		health = Math.max(0, health - amount);
		show("damage", amount + ", health " + health);
	}

	@Override
	public double getHealth() {
		return health;
	}

	/**
	 * Unlike the server, which throws IllegalArgumentException for a value below 0 or above the
	 * maximum, any value is stored.
	 */
	@Override
	public void setHealth(double health) {
		this.health = health;
	}

	@Override
	public void setMaxHealth(double health) {
		this.maxHealth = health;
	}

	@Override
	public EntityEquipment getEquipment() {
		return equipment;
	}

	@Override
	public void setCanPickupItems(boolean pickup) {
	}

	@Override
	public void setAI(boolean ai) {
		this.ai = ai;
	}

	@Override
	public boolean hasAI() {
		return ai;
	}

	/** The player whose hit was the last damage taken, if any. */
	@Override
	public Player getKiller() {
		if (lastDamageCause instanceof EntityDamageByEntityEvent && ((EntityDamageByEntityEvent) lastDamageCause).getDamager() instanceof Player) {
			return (Player) ((EntityDamageByEntityEvent) lastDamageCause).getDamager();
		}
		return null;
	}

	/**
	 * Unlike the server, the effect is only printed and never applied, and true is always
	 * returned.
	 */
	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		show("effect", effect.toString());
		return true;
	}

	/**
	 * Unlike an armour stand on the server, visibility and size are not kept, as these setters
	 * ignore their argument.
	 */
	public void setVisible(boolean visible) {
	}

	public void setSmall(boolean small) {
	}

	public void setSkeletonType(Skeleton.SkeletonType type) {
		this.skeletonType = type;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	static class AZombie extends StandInEntity implements Zombie {
		{
			type = EntityType.ZOMBIE;
		}
	}

	static class ASkeleton extends StandInEntity implements Skeleton {
		{
			type = EntityType.SKELETON;
		}
	}

	static class AnArmorStand extends StandInEntity implements ArmorStand {
		{
			type = EntityType.ARMOR_STAND;
		}
	}

	static class AnItem extends StandInEntity implements Item {
		{
			type = EntityType.DROPPED_ITEM;
		}
	}
}
