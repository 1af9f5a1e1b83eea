// Stand-in for the Bukkit API, written for this project.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player holder;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(Player holder) { this.holder = holder; }

	/**
	 * This is never full and returns nothing, unlike Bukkit, which returns leftovers.
	 */
	public void addItem(ItemStack item) {
		items.add(item);
		System.out.println(holder.getName() + " received " + item);
	}
}
