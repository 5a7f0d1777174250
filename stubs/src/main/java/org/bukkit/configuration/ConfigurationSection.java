// Stand-in for Bukkit's ConfigurationSection: a named map read from YAML.
package org.bukkit.configuration;

import java.util.*;
import lombok.*;

@RequiredArgsConstructor
public class ConfigurationSection {
	@Getter private final String name;
	private final Map<String, Object> map;

	/**
	 * deep is ignored here, so only top-level keys return, unlike Bukkit, which adds nested paths
	 * when true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection(path, (Map<String, Object>) map.get(path)); }
	public String getString(String path) { return (String) map.get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(map.get(path)); }
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) { return getDouble(path, 0); }
	public double getDouble(String path, double def) { return map.get(path) instanceof Number ? ((Number) map.get(path)).doubleValue() : def; }
}
