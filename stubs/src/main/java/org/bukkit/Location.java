// Stand-in for Bukkit's Location.
package org.bukkit;

import lombok.*;

@Getter @Setter @RequiredArgsConstructor
public class Location {
	private final World world;
	private final double x, y, z;
	private float yaw, pitch;

	/**
	 * Ignores worlds; Bukkit throws when they differ.
	 */
	public double distanceSquared(Location o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
	public String toString() { return x + " " + y + " " + z + " facing " + Math.round(yaw) + " " + Math.round(pitch); }
}
