// Stand-in for the Spigot 1.12.2 server (the real one is not served here): a player; permissions follow op.
package standin;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer extends StandInEntity implements Player {
	Inventory open;
	private final String name;
	private final StandInInventory inventory = new StandInInventory("container.inventory", 36);
	private boolean op;

	StandInPlayer(String name) {
		this.name = name;
		this.type = EntityType.PLAYER;
	}

	@Override
	String label() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void setOp(boolean value) {
		op = value;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** Closes the inventory open before, as a server does. */
	@Override
	public InventoryView openInventory(Inventory inv) {
		// Unlike the server, no InventoryOpenEvent is called, so a listener cannot cancel the
		// opening.
		closeInventory();
		open = inv;
		show("inventory", "opened " + inv.getTitle() + " (" + inv.getSize() + " slots)");
		return view();
	}

	@Override
	public void closeInventory() {
		if (open != null) {
			server.callEvent(new InventoryCloseEvent(view()));
			show("inventory", "closed " + open.getTitle());
			open = null;
		}
	}

	InventoryView view() {
		Inventory top = open;
		return new InventoryView() {
			@Override
			public Inventory getTopInventory() {
				return top;
			}

			@Override
			public HumanEntity getPlayer() {
				return StandInPlayer.this;
			}
		};
	}

	@Override
	public void chat(String msg) {
		// Unlike the server, no chat or command-preprocess event is called first; a slash line
		// goes straight to dispatchCommand.
		if (msg.startsWith("/")) {
			server.dispatchCommand(this, msg.substring(1));
		} else {
			server.out.println("<" + name + "> " + msg);
		}
	}

	@Override
	public void updateInventory() {
	}

	@Override
	public void sendTitle(String title, String subtitle) {
		show("title", title + " | " + subtitle);
	}

	@Override
	public void resetTitle() {
	}

	@Override
	public Player.Spigot spigot() {
		return new Player.Spigot() {
			@Override
			public void sendMessage(ChatMessageType position, BaseComponent... components) {
				show(position.name().toLowerCase(), BaseComponent.toLegacyText(components));
			}
		};
	}
}
