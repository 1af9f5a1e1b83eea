// Stand-in for the Bukkit API, written for this project.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public String getName() { return "CONSOLE"; }

	public void sendMessage(String message) { System.out.println(message); }
}
