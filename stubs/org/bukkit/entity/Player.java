// Stand-in for the Bukkit API, written for this project.
// Each thing the player gets is one line on standard output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final Location location = new Location();
	private final PlayerInventory inventory = new PlayerInventory(this);
	private int level;

	public Player(String name) { this.name = name; }

	public String getName() { return name; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }

	public void sendMessage(String message) {
		System.out.println("To " + name + ": " + message);
	}

	/**
	 * This ignores location, offsets and extra and only prints a line, whereas Bukkit shows the
	 * particles to this player.
	 */
	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		System.out.println(name + " sees " + count + " " + particle + " particles");
	}

	/**
	 * Location, volume and pitch are ignored here.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}
}
