// Stand-in for ProtocolLib's ProtocolManager: it keeps the packet listeners.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import java.util.*;
import lombok.Getter;

@Getter
public class ProtocolManager {
	private final List<PacketAdapter> listeners = new ArrayList<PacketAdapter>();

	/**
	 * Only stores it; ProtocolLib also feeds it matching packets.
	 */
	public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }
}
