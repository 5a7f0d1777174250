// Stand-in for the Bukkit server, its console and scheduler. Its main is the example: it does the host's part.
package org.bukkit;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.*;
import java.util.*;
import lombok.Getter;
import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@Getter
public class Server {
	private final List<World> worlds = Arrays.asList(new World());
	private final List<Player> onlinePlayers = new ArrayList<Player>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();

	public Server getConsoleSender() { return this; }
	public Server getScheduler() { return this; }
	public void sendMessage(String m) { System.out.println("[console] " + m); }
	/**
	 * Only records the task and ignores delay and period. Bukkit would run it every period ticks,
	 * but here main runs it once.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.add(task); }

	public static void main(String[] args) throws Exception {
		Map<String, String> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		((JavaPlugin) Class.forName(plugin.get("main")).newInstance()).enable(server);
		Player ann = new CraftPlayer("Ann", new Location(server.worlds.get(0), 3, 64, 0));
		server.onlinePlayers.add(ann);
		for (Runnable task : server.tasks) task.run();
		for (PacketAdapter listener : ProtocolLibrary.getProtocolManager().getListeners())
			listener.onPacketReceiving(new PacketEvent(new PacketContainer(7, ann.getEntityId(), 1, 0)));
	}
}
