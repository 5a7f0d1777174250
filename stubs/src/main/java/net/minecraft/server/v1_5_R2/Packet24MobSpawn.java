// Stand-in for the Minecraft server's mob spawn packet: entity id a, mob type b, x, y, z in 1/32 blocks c, d, e.
package net.minecraft.server.v1_5_R2;

public class Packet24MobSpawn extends Packet {
	public int a, b, c, d, e;

	public String toString() { return "mob spawn: id " + a + ", type " + b + ", at " + c + " " + d + " " + e; }
}
