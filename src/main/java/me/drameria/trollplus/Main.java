/*
 * Serves as the plugin's entry point. When the server enables it, it logs a startup line and then
 * binds each prank command name to its own executor object. Each executor is created once here and
 * reused for every later use of its command, and none of them keeps state between calls. On
 * disable it only logs a shutdown line.
 */
package me.drameria.trollplus;

import me.drameria.trollplus.commands.Blind;
import me.drameria.trollplus.commands.Clear;
import me.drameria.trollplus.commands.Cleararmor;
import me.drameria.trollplus.commands.Crash;
import me.drameria.trollplus.commands.Explode;
import me.drameria.trollplus.commands.Fakeban;
import me.drameria.trollplus.commands.Fakedeop;
import me.drameria.trollplus.commands.Fakeop;
import me.drameria.trollplus.commands.Freeze;
import me.drameria.trollplus.commands.Halfheart;
import me.drameria.trollplus.commands.Hjoin;
import me.drameria.trollplus.commands.Hleave;
import me.drameria.trollplus.commands.Nomine;
import me.drameria.trollplus.commands.Poison;
import me.drameria.trollplus.commands.Potato;
import me.drameria.trollplus.commands.Pumpkinhead;
import me.drameria.trollplus.commands.Spam;
import me.drameria.trollplus.commands.Speed;
import me.drameria.trollplus.commands.Starve;
import me.drameria.trollplus.commands.Tkick;
import me.drameria.trollplus.commands.Trollplus;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Logging comes before registration, so the enable lines still appear in the log if one of the
	 * command bindings throws.
	 */
	public void onEnable() {
		getLogger().info("TrollPlus V1.2 has been enabled!");
		getLogger().info("All Rights Reserved by ExampleAuthor");
		registerCommands();
		registerEvents();
		
	}

	/**
	 * A command name and its class do not always match: 'trollkick' goes to Tkick, and
	 * 'herobrinejoin' and 'herobrineleave' go to Hjoin and Hleave. getCommand returns null for a
	 * name that is not declared in the plugin's command descriptor, so every name here must be
	 * declared there, or setExecutor throws a NullPointerException.
	 */
	public void registerCommands() {
		this.getCommand("blind").setExecutor(new Blind());
		this.getCommand("freeze").setExecutor(new Freeze());
		this.getCommand("fakeop").setExecutor(new Fakeop());
		this.getCommand("fakedeop").setExecutor(new Fakedeop());
		this.getCommand("potato").setExecutor(new Potato());
		this.getCommand("speed").setExecutor(new Speed());
		this.getCommand("clear").setExecutor(new Clear());
		this.getCommand("trollkick").setExecutor(new Tkick());
		this.getCommand("crash").setExecutor(new Crash());
		this.getCommand("spam").setExecutor(new Spam());
		this.getCommand("fakeban").setExecutor(new Fakeban());
		this.getCommand("pumpkinhead").setExecutor(new Pumpkinhead());
		this.getCommand("cleararmor").setExecutor(new Cleararmor());
		this.getCommand("nomine").setExecutor(new Nomine());
		this.getCommand("explode").setExecutor(new Explode());
		this.getCommand("poison").setExecutor(new Poison());
		this.getCommand("starve").setExecutor(new Starve());
		this.getCommand("halfheart").setExecutor(new Halfheart());
		this.getCommand("herobrinejoin").setExecutor(new Hjoin());
		this.getCommand("herobrineleave").setExecutor(new Hleave());
		this.getCommand("trollplus").setExecutor(new Trollplus());
	}
	
	public void registerEvents() {
		this.getServer().getPluginManager();
	}

	/**
	 * No executor holds resources, so there is nothing to release here.
	 */
	public void onDisable() {
		getLogger().info("TrollPlus V1.2 has been disabled!");
	}
}
