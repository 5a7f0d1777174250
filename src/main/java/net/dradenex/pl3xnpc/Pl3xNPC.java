/*
 * Plug-in entry point that, on enable, reads the allow-mob-types flag, takes ProtocolLib's
 * manager, builds every configured NPC through NPCManager, registers the right-click packet
 * listener and repeats UpdateIntervalTask every 5 ticks with no delay. It also keeps one selected
 * NPC per player name.
 */
package net.dradenex.pl3xnpc;

import java.util.HashMap;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import net.dradenex.pl3xnpc.listeners.PacketListener;
import net.dradenex.pl3xnpc.npclib.NPCManager;
import net.dradenex.pl3xnpc.npclib.entity.HumanNPC;
import net.dradenex.pl3xnpc.npclib.entity.NPC;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Pl3xNPC extends JavaPlugin {
	public NPCManager npcManager;
	public ProtocolManager protocolManager;
	public boolean allowMobTypes;
	private HashMap<String, NPC> selected = new HashMap<String, NPC>();

	@Override
	public void onEnable() {
		allowMobTypes = getConfig().getBoolean("allow-mob-types");
		protocolManager = ProtocolLibrary.getProtocolManager();
		npcManager = new NPCManager(this);
		new PacketListener(this).setupRightClickListner();
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new UpdateIntervalTask(this), 0L, 5L);
	}

	public boolean isVanished(Player player) {
		return player.hasMetadata("vanished");
	}

	public String colorize(String str) {
		// The match ignores case, so "&D" also becomes a colour code, but letters outside a-f, k-o
		// and r, such as "&z", stay as written.
		return str.replaceAll("(?i)&([a-f0-9k-or])", "§$1");
	}

	public void log(String msg) {
		getServer().getConsoleSender().sendMessage(msg);
	}

	public void selectNPC(Player player, NPC npc) {
		selected.put(player.getName(), npc);
		// Because of this cast, only HumanNPC instances can be selected; any other NPC throws
		// ClassCastException.
		player.sendMessage(colorize("&dSelected NPC: &7" + ((HumanNPC) npc).getName()));
	}
}
