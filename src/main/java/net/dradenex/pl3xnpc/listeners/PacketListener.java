/*
 * Registers a ProtocolLib listener for client packet 7, reads the acting entity, target entity and
 * action ids, and ignores action 1. For other actions it resolves the acting player by entity id
 * and the target NPC by id, then selects that NPC for the player. It logs each step as it
 * progresses, and any failed lookup ends handling silently.
 */
package net.dradenex.pl3xnpc.listeners;

import com.comphenix.protocol.events.ConnectionSide;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import net.dradenex.pl3xnpc.Pl3xNPC;
import net.dradenex.pl3xnpc.npclib.entity.NPC;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PacketListener {
	private Pl3xNPC plugin;
	
	public PacketListener(Pl3xNPC plugin) {
		this.plugin = plugin;
	}
	
	public void setupRightClickListner() {
		// The listener is registered only for packet 7, on the client side, at normal priority.
		plugin.protocolManager.addPacketListener(new PacketAdapter(plugin, ConnectionSide.CLIENT_SIDE, ListenerPriority.NORMAL, 7) {
            @Override
            public void onPacketReceiving(PacketEvent event) {
                Pl3xNPC pl = (Pl3xNPC) plugin;
                if (event.getPacketID() == 7) {
                    PacketContainer packet = event.getPacket();
                    // The first three integer fields are taken as the user, target and action ids,
                    // in that order.
                    Integer user = packet.getIntegers().read(0);
                    Integer target = packet.getIntegers().read(1);
                    Integer action = packet.getIntegers().read(2);
                    if (user == null) return;
                    if (target == null) return;
                    if (action == 1) return;
                    pl.log("RIGHT CLICKED NPC! " + target);
                    Player player = getPlayer(pl, user);
                    if (player == null) return;
                    pl.log("PLAYER FOUND!");
                    // An id that matches no NPC is an ordinary entity and is ignored.
                    NPC npc = pl.npcManager.getNPCByID(target);
                    if (npc == null) return;
                    pl.log("NPC FOUND!");
                    pl.selectNPC(player, npc);
                }
            }
        });
	}
	
	/**
	 * Scans every entity in every world on each packet and returns the first Player with the
	 * matching id, or null if there is none.
	 */
	private Player getPlayer(Pl3xNPC plugin, Integer id) {
		for (World w : plugin.getServer().getWorlds()) {
			for (Entity e : w.getEntities()) {
				if (e.getEntityId() == id && e instanceof Player) {
					return (Player) e;
				}
			}
		}
		return null;
	}
}
