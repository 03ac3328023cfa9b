// Stand-in for the Spigot 1.12.2 server (the real one is not served here): an inventory of slots, a player's with a held slot.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInInventory implements PlayerInventory {
	private final String title;
	private final ItemStack[] items;
	private int held;

	StandInInventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public ItemStack[] getContents() {
		return items.clone();
	}

	/** Each stack joins a similar one already here, else takes the first empty slot; what finds no room is returned. */
	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < add.length; n++) {
			int slot = -1;
			for (int i = 0; i < items.length && slot < 0; i++) {
				// A stack joins a similar one with no limit here, unlike Bukkit, which caps it at
				// the maximum stack size.
				if (add[n].isSimilar(items[i])) {
					slot = i;
				}
			}
			for (int i = 0; i < items.length && slot < 0; i++) {
				if (items[i] == null) {
					slot = i;
				}
			}
			if (slot < 0) {
				left.put(n, add[n]);
			} else if (items[slot] == null) {
				items[slot] = add[n];
			} else {
				items[slot].setAmount(items[slot].getAmount() + add[n].getAmount());
			}
		}
		return left;
	}

	/** Takes each stack's amount from the similar stacks here, first slot first; what is not found is returned. */
	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < remove.length; n++) {
			int toRemove = remove[n].getAmount();
			for (int i = 0; i < items.length && toRemove > 0; i++) {
				if (remove[n].isSimilar(items[i])) {
					int taken = Math.min(toRemove, items[i].getAmount());
					toRemove -= taken;
					items[i].setAmount(items[i].getAmount() - taken);
					if (items[i].getAmount() == 0) {
						items[i] = null;
					}
				}
			}
			if (toRemove > 0) {
				left.put(n, new ItemStack(remove[n].getType(), toRemove));
			}
		}
		return left;
	}

	/** The live stack in the held slot, or an AIR stack when the hand is empty. */
	@Override
	public ItemStack getItemInHand() {
		return items[held] != null ? items[held] : new ItemStack(Material.AIR);
	}

	@Override
	public int getHeldItemSlot() {
		return held;
	}

	/**
	 * There is no range check here; Bukkit throws for a slot outside the hotbar, 0 to 8.
	 */
	@Override
	public void setHeldItemSlot(int slot) {
		held = slot;
	}
}
