// Stand-in for the Spigot 1.12.2 server (the real one is not served here): what a mob wears and holds.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

class StandInEquipment implements EntityEquipment {
	private static final String[] SLOTS = {"hand", "helmet", "chestplate", "leggings", "boots"};
	private final ItemStack[] pieces = new ItemStack[SLOTS.length];

	@Override
	public ItemStack getItemInHand() {
		// Unlike the server, which hands out a copy, this returns the stored stack itself, so
		// changing it changes what the mob holds.
		return pieces[0] != null ? pieces[0] : new ItemStack(Material.AIR);
	}

	@Override
	public void setItemInHand(ItemStack stack) {
		pieces[0] = stack;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		pieces[1] = helmet;
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		pieces[2] = chestplate;
	}

	@Override
	public void setLeggings(ItemStack leggings) {
		pieces[3] = leggings;
	}

	@Override
	public void setBoots(ItemStack boots) {
		pieces[4] = boots;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < SLOTS.length; i++) {
			if (pieces[i] != null && pieces[i].getType() != Material.AIR) {
				text.append(", ").append(SLOTS[i]).append(' ').append(pieces[i]);
			}
		}
		return text.toString();
	}
}
