// Stand-in for Minecraft 1.21.4: a team on the scoreboard.
package net.minecraft.world.scores;

import java.util.Collection;

public abstract class Team {
	public abstract String getName();

	public abstract boolean isAllowFriendlyFire();

	public abstract Collection<String> getPlayers();
}
