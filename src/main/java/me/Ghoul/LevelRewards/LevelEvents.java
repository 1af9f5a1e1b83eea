/*
 * Rewards players when their experience level rises. A join handler shows a burst of particles. A
 * level-change handler congratulates the player on each increase, and at fixed tier levels from 1
 * to 200 it also gives a reward. The ItemRewards config value picks the kind of reward: when it
 * reads true, an item named under PhysicalRewards goes into the inventory; otherwise the command
 * stored under CommandRewards is run. The config is read fresh on each event, so values reloaded
 * into getConfig() apply without re-registering the listener.
 */
package me.Ghoul.LevelRewards;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The listener needs its owning plugin only to read config. It registers itself in the
 * constructor, so every instance created adds one more set of handlers.
 */
public class LevelEvents implements Listener {
	/**
	 * Chat tag placed before every message this listener sends: a green Lr in gold brackets, the
	 * same tag Main uses on the console.
	 */
	private String prefix = ChatColor.GOLD + "[" + ChatColor.GREEN + "Lr" + ChatColor.GOLD + "]";
	/**
	 * Owning plugin; its config is read on every level increase.
	 */
	Main plugin;
	 public LevelEvents(Main plugin) {
	        this.plugin = plugin;
	        // Because registration happens here, callers only need to construct the object.
	        // Constructing it twice would deliver each event to two handlers, doubling every
	        // message and reward.
	        Bukkit.getPluginManager().registerEvents(this, plugin);
	    }
	
	/**
	 * Shows 2000 totem particles spread about one block on each axis around the joining player.
	 * Player.spawnParticle makes them visible only to that player, and the final 5 is the particle
	 * speed.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.spawnParticle(Particle.TOTEM, p.getLocation(), 2000, 1, 1, 1, 5);
	}
	/**
	 * Runs on every level change, decreases included; the guard below sorts those out.
	 */
	@EventHandler
	public void OnLevelUp(PlayerLevelChangeEvent e) {
		Player p = e.getPlayer();
		// Only gains continue. A change from 7 to 8 goes on; a change from 8 to 3, or one that
		// leaves the level equal, returns with no message or reward.
		if(e.getNewLevel() <= e.getOldLevel()) return;
		p.sendMessage(prefix + " " + ChatColor.GOLD + "Hey" + " " + ChatColor.AQUA + p.getName() + " " + ChatColor.GOLD + "You Leveled Up!");
		// The level shown is read from p.getLevel() rather than e.getNewLevel(), and every tier
		// check below reads that same value.
		p.sendMessage(prefix + " " + ChatColor.GOLD + "You Are Now Lvl:" + " " + ChatColor.AQUA + p.getLevel());
		// Compares raw text, so only the exact lower-case string true selects item rewards. Any
		// other value, such as false or yes, falls to the command branch.
		if(plugin.getConfig().getString("ItemRewards").equals("true")) {
			// The tiers are separate if statements rather than else-if, but their levels are
			// distinct, so at most one can match. The level must equal a tier exactly, so a level
			// read as 7 matches none, even if 5 was passed on the way. Every tier repeats the same
			// message, reward, particle and sound steps, using the key L followed by its level.
			if(p.getLevel() == 1) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				// The config value is looked up by Material.getMaterial as an exact material name,
				// for example DIAMOND, and the new stack holds one item.
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L1")));
				p.getInventory().addItem(is);
				// The reward effect uses 2500 particles in a tighter half-block spread at speed 1.
				// It is followed by a firework twinkle at volume 0.5 and pitch 1.7.
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 5) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L5")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 10) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L10")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 15) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L15")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 20) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L20")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 25) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L25")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			// From level 25 on, the tiers step by 25 up to 200. A level above 200, or any level
			// between tiers, gets the two messages but no reward.
			if(p.getLevel() == 50) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L50")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 75) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L75")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 100) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L100")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 125) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L125")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 150) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L150")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 175) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L175")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 200) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("PhysicalRewards.L200")));
				p.getInventory().addItem(is);
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
		}else {
			if(p.getLevel() == 1) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				// Levels 1 and 5 dispatch their command as the console sender, so it runs with
				// console rights whatever the player's permissions are.
				Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), plugin.getConfig().getString("CommandRewards.L1"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 5) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), plugin.getConfig().getString("CommandRewards.L5"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 10) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				// From level 10 on, the command is run by the player through performCommand, so it
				// is subject to that player's own permissions.
				p.performCommand(plugin.getConfig().getString("CommandRewards.L10"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 15) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L15"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 20) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L20"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 25) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L25"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 50) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L50"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 75) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L75"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 100) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L100"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 125) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L125"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 150) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L150"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			if(p.getLevel() == 175) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L175"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
			// Highest tier; no reward is checked beyond this level.
			if(p.getLevel() == 200) {
				p.sendMessage(prefix + " " + ChatColor.GOLD + "Well Done! Take This as a Reward");
				p.performCommand(plugin.getConfig().getString("CommandRewards.L200"));
				p.spawnParticle(Particle.TOTEM, p.getLocation(), 2500, 0.5, 0.5, 0.5, 1);
				p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0.5F, 1.7F);
			}
		}
	}
}
