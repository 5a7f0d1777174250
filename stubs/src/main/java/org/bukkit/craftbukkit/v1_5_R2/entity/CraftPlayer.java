// Stand-in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_5_R2.entity;

import lombok.Getter;
import net.minecraft.server.v1_5_R2.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	@Getter private final EntityPlayer handle = new EntityPlayer(this);

	/**
	 * CraftBukkit's constructor takes the server and an EntityPlayer instead.
	 */
	public CraftPlayer(String name, Location location) { super(name, location); }
}
