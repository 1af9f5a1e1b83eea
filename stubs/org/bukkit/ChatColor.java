// Stand-in for the Bukkit API, written for this project.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a'), AQUA('b');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00A7" + code; }
}
