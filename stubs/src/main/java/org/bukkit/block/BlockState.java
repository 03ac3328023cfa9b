// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a block's state, only named in BlockPlaceEvent's constructor.
package org.bukkit.block;

public interface BlockState {
}
