/*
 * Runs repeatedly for every managed NPC, doing three things. It turns the NPC toward the nearest
 * online, non-vanished player within its look-at radius. If the NPC has a message, it sends it
 * once to each player who enters its message radius. When mob types are allowed and the NPC has a
 * mob entry, it hides the NPC's player from nearby observers and sends them a mob spawn packet
 * instead. The msgRange and inRange maps keep their entries across runs, so these sends happen on
 * entering range, and leaving range removes the entry.
 */
package net.dradenex.pl3xnpc;

import java.util.TreeMap;
import java.util.regex.Matcher;

import net.minecraft.server.v1_5_R2.Packet;
import net.dradenex.pl3xnpc.npclib.entity.HumanNPC;
import net.dradenex.pl3xnpc.npclib.entity.Mob;
import net.dradenex.pl3xnpc.npclib.entity.NPC;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class UpdateIntervalTask implements Runnable {
	private Pl3xNPC plugin;

	/**
	 * Keys are "entityId;playerName". The presence of a key means that player was already greeted
	 * while inside the radius; the value is never read.
	 */
	private final TreeMap<String, String> msgRange = new TreeMap<String, String>();
	/**
	 * Maps squared distance to eye location for the current NPC, so firstKey is the nearest
	 * player. Two players at exactly the same distance share a key, and the later one replaces the
	 * earlier.
	 */
	private final TreeMap<Double, Location> lookat = new TreeMap<Double, Location>();
	/**
	 * Keys are "npcName;playerName". The value is the observer's handle that was sent the mob spawn
	 * packet; a new handle (after a reconnect or world change) is sent it again.
	 */
	private final TreeMap<String, Object> inRange = new TreeMap<String, Object>();

	public UpdateIntervalTask(Pl3xNPC plugin) {
		this.plugin = plugin;		
	}

	@Override
	public void run() {		
		for (NPC npc: plugin.npcManager.getNPCs()) {				
			// Cleared for each NPC so that only players checked against this NPC compete.
			lookat.clear();
			HumanNPC hnpc = (HumanNPC) npc;

			for (Player p : plugin.getServer().getOnlinePlayers()) {
				if (plugin.isVanished(p)) continue;
				Entity e = hnpc.getBukkitEntity();
				Location nLoc = e.getLocation();
				Location pLoc = p.getLocation();

				if (withinRange(nLoc, pLoc, hnpc.getLookAtRadius(plugin.getConfig().getDouble("look-at-radius")))) {
					lookat.put(nLoc.distanceSquared(p.getEyeLocation()), p.getEyeLocation());
				}

				String msg = hnpc.getMsg();
				if (msg != null && !msg.equals("")) {				
					Integer eid = e.getEntityId();
					String pname = p.getName();

					if (withinRange(nLoc, pLoc, hnpc.getMsgRadius(plugin.getConfig().getDouble("message-radius")))) {
						// Greets only on entering, so a player who stays inside for many runs gets
						// the message once.
						if (!msgRange.containsKey(eid + ";" + pname)) {
							msgRange.put(eid + ";" + pname, "true");
							npcSay(hnpc, p, msg);
						}
					} else {
						// Dropping the key lets the player be greeted again on walking back in.
						if (msgRange.containsKey(eid + ";" + pname)) {
							msgRange.remove(eid + ";" + pname);
						}
					}
				}
			}
			if (lookat.size() > 0) {
				// With keys 4.0 and 25.0, the NPC looks at the player 2 blocks away.
				hnpc.lookAtPoint(plugin, lookat.get(lookat.firstKey()));
			}

			if (!plugin.allowMobTypes) continue;

			Mob mob = plugin.npcManager.mobDB.get(hnpc.getName());
			if (mob == null) continue;
			Packet packet = mob.getMobSpawnPacket(hnpc.getPlayer().getLocation());
			if (packet == null) continue;

			for (Player observer : hnpc.getPlayer().getWorld().getPlayers()) {
				// The radius falls back to 50 when the key is missing. Unlike the look-at loop,
				// this loop covers every player in the NPC's world, including vanished ones.
				if (withinRange(hnpc.getPlayer().getLocation(), observer.getLocation(), plugin.getConfig().getDouble("skin-mobs-radius", 50D))) {
					if (inRange.get(hnpc.getName() + ";" + observer.getName()) == ((CraftPlayer) observer).getHandle()) continue;
					inRange.put(hnpc.getName() + ";" + observer.getName(), ((CraftPlayer) observer).getHandle());
					// The NPC's own player is recorded in inRange but is never hidden from itself
					// or sent the packet.
					if (observer != hnpc.getPlayer()) {
						observer.hidePlayer(hnpc.getPlayer());
						((CraftPlayer) observer).getHandle().playerConnection.sendPacket(packet);
					}
				} else {
					if (inRange.containsKey(hnpc.getName() + ";" + observer.getName())) {
						inRange.remove(hnpc.getName() + ";" + observer.getName());
					}
				}
			}
		}
	}

	private void npcSay(HumanNPC hnpc, Player p, String msg) {
		String pname = p.getName();
		String pdispname = p.getDisplayName();

		// Placeholders are matched case-insensitively, so {NPC} and {npc} are both replaced.
		String message = plugin.getConfig().getString("message-format");
		// values are inserted literally, so '$' or '\' in them are not treated as group references
		message = message.replaceAll("(?i)\\{message\\}", Matcher.quoteReplacement(msg));
		message = message.replaceAll("(?i)\\{npc\\}", Matcher.quoteReplacement(hnpc.getName()));
		message = message.replaceAll("(?i)\\{name\\}", Matcher.quoteReplacement(pname));
		message = message.replaceAll("(?i)\\{dispname\\}", Matcher.quoteReplacement(pdispname != null ? pdispname : pname));
		message = message.replaceAll("(?i)\\{world\\}", Matcher.quoteReplacement(hnpc.getPlayer().getWorld().getName()));
		// Existing § codes are removed first, then &-codes become § codes, so "&aHi" ends up as
		// "§aHi".
		message = message.replaceAll("(?i)§[a-f0-9k-or]", ""); // strip colors
		message = message.replaceAll("(?i)&([a-f0-9k-or])", "§$1"); // color message
		p.sendMessage(plugin.colorize(message));
		plugin.getServer().getConsoleSender().sendMessage(plugin.colorize(message));
	}

	private Boolean withinRange(Location loc, Location pLoc, double range) {
		if (loc == null || pLoc == null) {
			return false;
		}
		if (loc.getWorld() != pLoc.getWorld()) {
			return false;
		}
		// Compares squares to avoid a square root, and the comparison is strict. With range 5 and
		// a distance of exactly 5, 25 > 25 is false, so the boundary counts as out of range.
		if (Math.pow(range, 2) > loc.distanceSquared(pLoc)) {
			return true;
		}
		return false;
	}
}
