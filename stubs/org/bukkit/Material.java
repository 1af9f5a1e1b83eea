// Stand-in for the Bukkit API, written for this project.
// Only the materials that the shipped config.yml names.
package org.bukkit;

public enum Material {
	BREAD, IRON_INGOT, GOLD_INGOT, DIAMOND, EMERALD, GOLDEN_APPLE, DIAMOND_SWORD, DIAMOND_CHESTPLATE,
	ENCHANTED_GOLDEN_APPLE, ELYTRA, TOTEM_OF_UNDYING, NETHER_STAR, BEACON;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
