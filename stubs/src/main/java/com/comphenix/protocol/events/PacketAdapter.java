// Stand-in for ProtocolLib's PacketAdapter.
package com.comphenix.protocol.events;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {
	protected JavaPlugin plugin;

	/**
	 * Drops side, priority and packet ids, which ProtocolLib uses for filtering.
	 */
	public PacketAdapter(JavaPlugin plugin, ConnectionSide side, ListenerPriority priority, Integer... packets) { this.plugin = plugin; }
	public abstract void onPacketReceiving(PacketEvent event);
}
