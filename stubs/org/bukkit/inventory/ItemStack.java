// Stand-in for the Bukkit API, written for this project.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;

	public ItemStack(Material type) { this.type = type; }

	@Override
	public String toString() { return type.toString(); }
}
