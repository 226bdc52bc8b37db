// Stand-in for the Bukkit API (see stubs/pom.xml): nothing is rendered, so effects and sounds are
// printed as what the players there would see and hear.
package org.bukkit;

public class World {
	private final Server server;

	public World(Server server) {
		this.server = server;
	}

	public void playEffect(Location location, Effect effect, int data) {
		server.print("[world] " + effect + " effect at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[world] " + sound + " sound at " + location + ", volume " + volume + ", pitch " + pitch);
	}
}
