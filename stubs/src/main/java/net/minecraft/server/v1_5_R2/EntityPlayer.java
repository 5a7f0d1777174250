// Stand-in for the Minecraft server's EntityPlayer: its connection tells the player each packet sent.
package net.minecraft.server.v1_5_R2;

import lombok.RequiredArgsConstructor;
import org.bukkit.entity.Player;

@RequiredArgsConstructor
public class EntityPlayer {
	private final Player player;
	public final PlayerConnection playerConnection = new PlayerConnection();

	public class PlayerConnection {
		/**
		 * Prints the packet to the player instead of sending it.
		 */
		public void sendPacket(Packet packet) { player.sendMessage("<- " + packet); }
	}
}
