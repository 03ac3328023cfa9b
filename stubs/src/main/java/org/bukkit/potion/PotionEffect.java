// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a potion effect with its length in ticks and its amplifier.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return type.getName() + " level " + (amplifier + 1) + " for " + duration + " ticks";
	}
}
