// Stand-in for Minecraft 1.21.4: the teams and who is in which, by scoreboard name (a player's name, else the entity's UUID).
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByName = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public PlayerTeam getPlayerTeam(String name) {
		return teamsByName.get(name);
	}

	/** Adds a team; asking for one that exists gives the existing one, as the game does. */
	public PlayerTeam addPlayerTeam(String name) {
		return teamsByName.computeIfAbsent(name, n -> new PlayerTeam(this, n));
	}

	public void removePlayerTeam(PlayerTeam team) {
		teamsByName.remove(team.getName());
		for (String player : team.getPlayers())
			teamsByPlayer.remove(player);
		team.getPlayers().clear();
	}

	public boolean addPlayerToTeam(String player, PlayerTeam team) {
		if (getPlayersTeam(player) != null)
			removePlayerFromTeam(player);
		teamsByPlayer.put(player, team);
		return team.getPlayers().add(player);
	}

	public boolean removePlayerFromTeam(String player) {
		PlayerTeam team = getPlayersTeam(player);
		if (team == null)
			return false;
		removePlayerFromTeam(player, team);
		return true;
	}

	public void removePlayerFromTeam(String player, PlayerTeam team) {
		if (getPlayersTeam(player) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.getName() + "'.");
		teamsByPlayer.remove(player);
		team.getPlayers().remove(player);
	}

	public PlayerTeam getPlayersTeam(String player) {
		return teamsByPlayer.get(player);
	}
}
