/*
 * Handles a player hitting a boss: it works out the damage, shows the boss's remaining life on the
 * player's action bar and calls ContraAtaqueManager for that boss. A hit made with a killer
 * weapon, recognised by MatadoraManager and matched to a killers entry by the held item's display
 * name, replaces vanilla damage with the configured amount. When boss.<name>.need.killer is true,
 * hits without such a weapon are cancelled; otherwise they keep their vanilla damage and still get
 * the action bar.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Main;
import com.jalderix.gxboss.Managers.ActionBarManager;
import com.jalderix.gxboss.Managers.BossManager;
import com.jalderix.gxboss.Managers.ContraAtaqueManager;
import com.jalderix.gxboss.Managers.MatadoraManager;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageByEntity implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void hitBoss(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			// Armour stand targets and already dead entities are ignored, so no action bar or
			// counter-attack call follows from them.
			if(e.getEntity() instanceof ArmorStand) {
				return;
			}
			if(e.getEntity().isDead()) {
				return;
			}
			if(BossManager.isBoss(e.getEntity())) {
				String s1 = BossManager.getBoss(e.getEntity());
				if(Main.plugin.getConfig().getBoolean("boss." + s1 + ".need.killer")) {
					if(MatadoraManager.isMatadora(p)) {
						String s = "";
						// Every killers key whose name, with & turned into §, equals the held
						// item's display name is appended to s, and s then selects
						// killers.<s>.damage.
						for(String s2 : Main.plugin.getConfig().getConfigurationSection("killers").getKeys(false)) {
							String nome = Main.plugin.getConfig().getString("killers." + s2 + ".name");
							if(p.getInventory().getItemInHand().getItemMeta().getDisplayName().equals(nome.replace("&", "§"))) {
								s += s2;
							}
						}
						Integer dano = Main.plugin.getConfig().getInt("killers." + s + ".damage");
						e.setDamage(dano);
						// The empty branch keeps the configured damage when the player is falling
						// or standing. Only a player in the air with no fall distance yet, such as
						// while jumping upward, gets 10% more, e.g. 10 becomes (int) 11.0 = 11 and
						// 15 becomes 16.
						if(e.getDamager().getFallDistance() > 0 || e.getDamager().isOnGround()) {
						}else {
							dano = (int) (dano*1.1);
							e.setDamage(dano);
						}
						// Remaining life is estimated before the damage is applied, as current
						// health minus damage cut to an int, e.g. 39.5 - 11 gives 28.
						Integer vida = (int) (((Damageable)e.getEntity()).getHealth() - dano);
						String cm = Main.plugin.getMensagens().getString("actionbar").replace("&", "§");
						// {damage} reads the event's damage as a double, so it shows as 11.0
						// rather than 11.
						String cm1 = cm.replace("{damage}", String.valueOf(e.getDamage()));
						String cm2 = cm1.replace("{name}", Main.plugin.getConfig().getString("boss." + s1 + ".name").replace("&", "§"));
						String cm3 = cm2.replace("{life}", String.valueOf(vida));
						// A killing blow would show a negative life, so the message is rebuilt
						// from cm2 with {life} set to 0.
						if(vida <= 0) {
							String cm33 = cm2.replace("{life}", "0");
							ActionBarManager ab = new ActionBarManager(cm33);
							ab.sendToPlayer(p);
							ContraAtaqueManager.contraAtacar(p, s1);
						}else {
							ActionBarManager ab = new ActionBarManager(cm3);
							ab.sendToPlayer(p);
							ContraAtaqueManager.contraAtacar(p, s1);
						}
					}else {
						e.setCancelled(true);
					}
				}
				// The flag is read again from the config. With need.killer false any weapon may
				// hit, and a killer weapon still overrides the damage exactly as above.
				if(!Main.plugin.getConfig().getBoolean("boss." + s1 + ".need.killer")) {
					if(MatadoraManager.isMatadora(p)) {
						String s = "";
						for(String s2 : Main.plugin.getConfig().getConfigurationSection("killers").getKeys(false)) {
							String nome = Main.plugin.getConfig().getString("killers." + s2 + ".name");
							if(p.getInventory().getItemInHand().getItemMeta().getDisplayName().equals(nome.replace("&", "§"))) {
								s += s2;
							}
						}
						Integer dano = Main.plugin.getConfig().getInt("killers." + s + ".damage");
						e.setDamage(dano);
						if(e.getDamager().getFallDistance() > 0 || e.getDamager().isOnGround()) {
						}else {
							dano = (int) (dano*1.1);
							e.setDamage(dano);
						}
						Integer vida = (int) (((Damageable)e.getEntity()).getHealth() - dano);
						String cm = Main.plugin.getMensagens().getString("actionbar").replace("&", "§");
						String cm1 = cm.replace("{damage}", String.valueOf(e.getDamage()));
						String cm2 = cm1.replace("{name}", Main.plugin.getConfig().getString("boss." + s1 + ".name").replace("&", "§"));
						String cm3 = cm2.replace("{life}", String.valueOf(vida));
						if(vida <= 0) {
							String cm33 = cm2.replace("{life}", "0");
							ActionBarManager ab = new ActionBarManager(cm33);
							ab.sendToPlayer(p);
							ContraAtaqueManager.contraAtacar(p, s1);
						}else {
							ActionBarManager ab = new ActionBarManager(cm3);
							ab.sendToPlayer(p);
							ContraAtaqueManager.contraAtacar(p, s1);
						}
					}else {
						// Without a killer weapon the vanilla damage stands and only feeds the
						// life estimate and the message.
						Integer vida = (int) (((Damageable)e.getEntity()).getHealth() - e.getDamage());
						String cm = Main.plugin.getMensagens().getString("actionbar").replace("&", "§");
						String cm1 = cm.replace("{damage}", String.valueOf(e.getDamage()));
						String cm2 = cm1.replace("{name}", Main.plugin.getConfig().getString("boss." + s1 + ".name").replace("&", "§"));
						String cm3 = cm2.replace("{life}", String.valueOf(vida));
						if(vida <= 0) {
							String cm33 = cm2.replace("{life}", "0");
							ActionBarManager ab = new ActionBarManager(cm33);
							ab.sendToPlayer(p);
							ContraAtaqueManager.contraAtacar(p, s1);
						}else {
							ActionBarManager ab = new ActionBarManager(cm3);
							ab.sendToPlayer(p);
							ContraAtaqueManager.contraAtacar(p, s1);
						}
					}
				}
			}
		}
	}

}
