/*
 * Builds one HumanNPC for each direct child of the config's npcs section when constructed, and
 * keeps them in config order. An entry whose mob value is above zero also gets a Mob, keyed by its
 * section name, that reuses the NPC's entity id. A config without an npcs section fails on the
 * first line.
 */
package net.dradenex.pl3xnpc.npclib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dradenex.pl3xnpc.Pl3xNPC;
import net.dradenex.pl3xnpc.npclib.entity.HumanNPC;
import net.dradenex.pl3xnpc.npclib.entity.Mob;
import net.dradenex.pl3xnpc.npclib.entity.NPC;

import org.bukkit.configuration.ConfigurationSection;

public class NPCManager {
	public HashMap<String, Mob> mobDB = new HashMap<String, Mob>();
	private List<NPC> npcs = new ArrayList<NPC>();

	public NPCManager(Pl3xNPC plugin) {
		ConfigurationSection section = plugin.getConfig().getConfigurationSection("npcs");
		for (String name : section.getKeys(false)) {
			ConfigurationSection data = section.getConfigurationSection(name);
			HumanNPC npc = new HumanNPC(plugin, data);
			npcs.add(npc);
			if (data.getInt("mob") > 0) {
				mobDB.put(name, new Mob(npc.getBukkitEntity().getEntityId(), data.getInt("mob")));
			}
		}
	}

	public List<NPC> getNPCs() {
		return npcs;
	}

	public NPC getNPCByID(int id) {
		for (NPC npc : npcs) {
			// Linear scan; gives null when no NPC has that entity id.
			if (npc.getBukkitEntity().getEntityId() == id) {
				return npc;
			}
		}
		return null;
	}
}
