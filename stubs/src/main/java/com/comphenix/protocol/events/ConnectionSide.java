// Stand-in for ProtocolLib's ConnectionSide.
package com.comphenix.protocol.events;

/**
 * ProtocolLib also has SERVER_SIDE and BOTH.
 */
public enum ConnectionSide { CLIENT_SIDE }
