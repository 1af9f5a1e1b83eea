// Stand-in for the Bukkit API, written for this project.
package org.bukkit;

public enum Sound { ENTITY_FIREWORK_ROCKET_TWINKLE }
