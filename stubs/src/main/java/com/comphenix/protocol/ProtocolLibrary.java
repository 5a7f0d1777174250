// Stand-in for ProtocolLib's ProtocolLibrary.
package com.comphenix.protocol;

import lombok.Getter;

public class ProtocolLibrary {
	@Getter private static final ProtocolManager protocolManager = new ProtocolManager();
}
