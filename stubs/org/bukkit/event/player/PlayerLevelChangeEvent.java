// Stand-in for the Bukkit API, written for this project.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this class extends no Event class and has no handler list.
 */
public class PlayerLevelChangeEvent {
	private final Player player;
	private final int oldLevel, newLevel;

	public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel) {
		this.player = player;
		this.oldLevel = oldLevel;
		this.newLevel = newLevel;
	}

	public Player getPlayer() { return player; }
	public int getOldLevel() { return oldLevel; }
	public int getNewLevel() { return newLevel; }
}
