/*
 * Common view of an NPC: the Bukkit entity that stands for it.
 */
package net.dradenex.pl3xnpc.npclib.entity;

import org.bukkit.entity.Entity;

public interface NPC {
	public Entity getBukkitEntity();
}
