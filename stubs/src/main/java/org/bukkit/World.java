// Stand-in for Bukkit's World: the one world, named "world".
package org.bukkit;

import java.util.*;
import lombok.Getter;
import org.bukkit.entity.*;

@Getter
public class World {
	private final String name = "world";
	private final List<Player> players = new ArrayList<Player>();

	/**
	 * Players only, unlike Bukkit, which lists every entity.
	 */
	public List<Entity> getEntities() { return new ArrayList<Entity>(players); }
}
