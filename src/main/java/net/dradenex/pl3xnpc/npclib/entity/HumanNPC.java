/*
 * Wraps one config section as a human NPC. The section name is its name, and x, y, z place a
 * CraftPlayer in the server's first world. The message, look-at-radius and message-radius values
 * are read from the section on every call, and a radius comes back as the caller's default when it
 * is absent.
 */
package net.dradenex.pl3xnpc.npclib.entity;

import net.dradenex.pl3xnpc.Pl3xNPC;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class HumanNPC implements NPC {
	private ConfigurationSection data;
	private Player player;

	public HumanNPC(Pl3xNPC plugin, ConfigurationSection data) {
		this.data = data;
		player = new CraftPlayer(data.getName(), new Location(plugin.getServer().getWorlds().get(0), data.getDouble("x"), data.getDouble("y"), data.getDouble("z")));
	}

	@Override
	public Entity getBukkitEntity() {
		return player;
	}

	public Player getPlayer() {
		return player;
	}

	public String getName() {
		return data.getName();
	}

	public String getMsg() {
		return data.getString("message");
	}

	public double getLookAtRadius(double def) {
		return data.getDouble("look-at-radius", def);
	}

	public double getMsgRadius(double def) {
		return data.getDouble("message-radius", def);
	}

	public void lookAtPoint(Pl3xNPC plugin, Location point) {
		Location loc = player.getLocation();
		double dx = point.getX() - loc.getX();
		double dy = point.getY() - player.getEyeLocation().getY();
		double dz = point.getZ() - loc.getZ();
		// Yaw 0 faces +z. A point 1 block east (dx 1, dz 0) gives atan2(-1, 0) = -90 degrees.
		// Pitch turns negative when the point is above the eyes, because dy is measured from eye
		// height.
		loc.setYaw((float) Math.toDegrees(Math.atan2(-dx, dz)));
		loc.setPitch((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		player.teleport(loc);
	}
}
