package net.dradenex.pl3xnpc.npclib.pathing;

/**
 * Callback that receives a computed path
 */
public interface PathReturn {
	/**
	 * Function to execute at end of path finding with given path argument
	 * 
	 * @param path Path created with pathfinding
	 */
	public void run(NPCPath path);
}
