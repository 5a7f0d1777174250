// Stand-in for Bukkit's Player: it says what happens to it on standard output.
package org.bukkit.entity;

import java.util.*;
import lombok.Getter;
import org.bukkit.*;

@Getter
public class Player extends Entity {
	private final String name;
	private final int entityId;
	/**
	 * getLocation hands out this object rather than Bukkit's copy, so changing it moves the player
	 * at once.
	 */
	private Location location;
	private final Set<String> metadata = new HashSet<String>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		getWorld().getPlayers().add(this);
		entityId = getWorld().getPlayers().size();
	}

	public String getDisplayName() { return name; }
	public World getWorld() { return location.getWorld(); }
	public Location getEyeLocation() { return new Location(getWorld(), location.getX(), location.getY() + 1.62, location.getZ()); }
	public boolean hasMetadata(String key) { return metadata.contains(key); }
	public void sendMessage(String m) { System.out.println("[" + name + "] " + m); }
	public void hidePlayer(Player p) { sendMessage("hides " + p.getName()); }
	public void teleport(Location loc) { location = loc; sendMessage("at " + loc); }
}
