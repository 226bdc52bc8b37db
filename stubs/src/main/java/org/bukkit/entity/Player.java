// Stand-in for the Bukkit API (see stubs/pom.xml): a player whose effects, health, food level,
// inventory and online state are kept and changed for real. What the player is sent is printed
// as "[to <name>] <text>", colour codes stripped.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private double health = 20;
	private int foodLevel = 20;
	private String kickReason;

	public Player(Server server, String name, boolean op, Collection<String> permissions) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<>(permissions);
		this.location = new Location(server.getWorld(), 0, 64, 0);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[to " + name + "] " + ChatColor.stripColor(message));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the names given at construction count, and op grants none; in Bukkit an op also
		// holds every permission whose default is op.
		return permissions.contains(permission);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public Server getServer() {
		return server;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	/**
	 * Any value is stored; Bukkit throws IllegalArgumentException for health below 0 or above the
	 * maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void kickPlayer(String message) {
		kickReason = ChatColor.stripColor(message);
		server.leave(this);
		server.print(name + " was kicked: " + kickReason);
	}

	/** The stand-in's own: the state that the console's look command prints. */
	@Override
	public String toString() {
		return name + ": " + (kickReason == null ? "online" : "kicked (" + kickReason + ")")
				+ ", health " + health + ", food level " + foodLevel
				+ "\n  effects: " + (effects.isEmpty() ? "none" : effects.values().stream().map(PotionEffect::toString).collect(Collectors.joining("; ")))
				+ "\n  " + inventory;
	}
}
