// Stand-in for ProtocolLib's PacketEvent.
package com.comphenix.protocol.events;

import lombok.*;

@Getter @RequiredArgsConstructor
public class PacketEvent {
	private final PacketContainer packet;

	public int getPacketID() { return packet.getId(); }
}
