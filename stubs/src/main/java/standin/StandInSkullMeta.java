// Stand-in for the Spigot 1.12.2 server (the real one is not served here): a head's meta, whose owner or custom texture is the GameProfile in its profile field.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.inventory.meta.SkullMeta;

class StandInSkullMeta extends StandInItemMeta implements SkullMeta {
	private GameProfile profile;

	@Override
	public boolean setOwner(String owner) {
		profile = owner == null ? null : new GameProfile(null, owner);
		return true;
	}

	/** The owner's name, or the decoded textures property where a custom texture is set. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(super.toString());
		if (profile != null) {
			if (profile.getName() != null) {
				text.append(" owner ").append(profile.getName());
			}
			for (Property property : profile.getProperties().get("textures")) {
				text.append(" texture ").append(new String(Base64.getDecoder().decode(property.getValue()), StandardCharsets.UTF_8));
			}
		}
		return text.toString();
	}
}
