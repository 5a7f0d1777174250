// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public abstract class Entity {
	public abstract int getEntityId();
	public abstract Location getLocation();
}
