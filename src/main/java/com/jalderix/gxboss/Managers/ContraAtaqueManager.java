/*
 * Carries out a boss's counter-attack on one player using the counter_attack.<boss> block of
 * config.yml. Damage entries are processed first, then potion-effect entries. Each entry is rolled
 * on its own, so a single call can fire several entries or none. Nothing is cached; the config is
 * read again on every call.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Main;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ContraAtaqueManager {

    /**
     * Expects damage.values and effects.values sections whenever the matching enable flag is true,
     * as ConfigManager writes by default.
     */
    public static void contraAtacar(Player p, String boss) {

        if(Main.plugin.getConfig().getBoolean("counter_attack."+ boss +".damage.enable")) {
            for(String key : Main.plugin.getConfig().getConfigurationSection("counter_attack."+ boss +".damage.values").getKeys(false)) {

                int dano = Main.plugin.getConfig().getInt("counter_attack."+ boss +".damage.values." + key + ".damage");
                Random rand = new Random();
                // r runs from 1 to 100 and the entry fires when r is at most its chance. Chance
                // 100 always fires, 0 never does, and 50 fires for 50 of the 100 outcomes.
                int r = rand.nextInt(100) + 1;
                if(r <= Main.plugin.getConfig().getInt("counter_attack."+ boss +".damage.values." + key + ".chance")) {
                    // The damage is applied before any message is sent.
                    p.damage(dano);
                    // & colour codes become § codes, then {player} is replaced with the target's
                    // name.
                    String mensagem = Main.plugin.getConfig().getString("counter_attack."+ boss +".damage.values." + key + ".message.message").replace("&", "§");
                    if(Main.plugin.getConfig().getBoolean("counter_attack."+ boss +".damage.values." + key + ".message.enabled")) {
                        p.sendMessage(mensagem.replace("{player}", p.getName()));
                    }
                }
            }
        }

        if(Main.plugin.getConfig().getBoolean("counter_attack."+ boss +".effects.enable")) {
            for(String key : Main.plugin.getConfig().getConfigurationSection("counter_attack."+ boss +".effects.values").getKeys(false)) {

                Random rand = new Random();
                int r = rand.nextInt(100) + 1;
                if(r <= Main.plugin.getConfig().getInt("counter_attack."+ boss +".effects.values." + key + ".chance")) {

                    // time is in seconds and is multiplied by 20 to give ticks, so time 60 lasts
                    // 1200 ticks. power is passed as the effect's amplifier.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.getById(Main.plugin.getConfig().getInt("counter_attack." + boss + ".effects.values." + key + ".id")), Main.plugin.getConfig().getInt("counter_attack."+ boss +".effects.values." + key + ".time") * 20, Main.plugin.getConfig().getInt("counter_attack."+ boss +".effects.values." + key + ".power")));
                    String mensagem = Main.plugin.getConfig().getString("counter_attack."+ boss +".effects.values." + key + ".message.message").replace("&", "§");
                    if(Main.plugin.getConfig().getBoolean("counter_attack."+ boss +".effects.values." + key + ".message.enabled")) {
                        p.sendMessage(mensagem.replace("{player}", p.getName()));
                    }
                }
            }
        }
    }
}
