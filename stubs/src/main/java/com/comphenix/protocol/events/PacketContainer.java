// Stand-in for ProtocolLib's PacketContainer: a packet id and the packet's integer fields.
package com.comphenix.protocol.events;

import java.util.*;
import lombok.Getter;

public class PacketContainer {
	@Getter private final int id;
	private final List<Integer> integers;

	public PacketContainer(int id, Integer... integers) { this.id = id; this.integers = Arrays.asList(integers); }
	public Integers getIntegers() { return new Integers(); }

	public class Integers {
		public Integer read(int i) { return integers.get(i); }
	}
}
