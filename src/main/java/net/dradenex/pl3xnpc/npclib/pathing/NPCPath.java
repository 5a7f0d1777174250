package net.dradenex.pl3xnpc.npclib.pathing;

/**
 * A path made by pathfinding, handed to a PathReturn
 */
public class NPCPath {
}
