/*
 * Pairs an entity id with a mob type number and builds a mob spawn packet for them at a location.
 * Coordinates are sent in 1/32 blocks and truncated, so x 3.5 becomes 112.
 */
package net.dradenex.pl3xnpc.npclib.entity;

import net.minecraft.server.v1_5_R2.Packet24MobSpawn;

import org.bukkit.Location;

public class Mob {
	private int entityId;
	private int type;

	public Mob(int entityId, int type) {
		this.entityId = entityId;
		this.type = type;
	}

	public Packet24MobSpawn getMobSpawnPacket(Location loc) {
		Packet24MobSpawn packet = new Packet24MobSpawn();
		packet.a = entityId;
		packet.b = type;
		packet.c = (int) (loc.getX() * 32);
		packet.d = (int) (loc.getY() * 32);
		packet.e = (int) (loc.getZ() * 32);
		return packet;
	}
}
