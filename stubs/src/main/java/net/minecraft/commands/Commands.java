// Stand-in for Minecraft 1.21.4: runs the command strings the mod sends (execute as/at/run, team add/remove/join/leave).
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses only execute as/at/run and team add/remove/join/leave by splitting on whitespace, where
 * the game uses its Brigadier command tree; anything else fails as an unknown command.
 */
public class Commands {
	/** Runs a command line, with or without its leading slash; failures go back to the source as the game sends them. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performCommand(source, command.startsWith("/") ? command.substring(1) : command);
	}

	private void performCommand(CommandSourceStack source, String command) {
		List<String> words = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
		if (!source.hasPermission(2)) {
			source.sendFailure(Component.literal("Unknown or incomplete command"));
			return;
		}
		switch (words.get(0)) {
			case "execute" -> execute(source, words.subList(1, words.size()));
			case "team" -> team(source, words.subList(1, words.size()));
			default -> source.sendFailure(Component.literal("Unknown or incomplete command: " + command));
		}
	}

	private void execute(CommandSourceStack source, List<String> words) {
		if (words.size() < 2) {
			source.sendFailure(Component.literal("Unknown or incomplete command"));
			return;
		}
		String step = words.get(0);
		if (step.equals("run")) {
			performCommand(source, String.join(" ", words.subList(1, words.size())));
			return;
		}
		List<String> rest = words.subList(2, words.size());
		for (Entity target : select(source, words.get(1))) {
			if (step.equals("as"))
				execute(source.withEntity(target), rest);
			else if (step.equals("at"))
				execute(source.withPosition(target.position()).withRotation(new Vec2(target.getXRot(), target.getYRot())).withLevel((ServerLevel) target.level()), rest);
			else
				source.sendFailure(Component.literal("Unknown execute step: " + step));
		}
	}

	private void team(CommandSourceStack source, List<String> words) {
		Scoreboard scoreboard = source.getServer().getScoreboard();
		String action = words.isEmpty() ? "" : words.get(0);
		if (action.equals("add") && words.size() > 1) {
			if (scoreboard.getPlayerTeam(words.get(1)) != null)
				source.sendFailure(Component.literal("A team already exists by that name"));
			else
				scoreboard.addPlayerTeam(words.get(1));
		} else if (action.equals("remove") && words.size() > 1 && scoreboard.getPlayerTeam(words.get(1)) != null) {
			// A missing team makes remove, and likewise join, fall to the generic unknown-command
			// failure rather than the game's unknown-team error.
			scoreboard.removePlayerTeam(scoreboard.getPlayerTeam(words.get(1)));
		} else if (action.equals("join") && words.size() > 1 && scoreboard.getPlayerTeam(words.get(1)) != null) {
			PlayerTeam team = scoreboard.getPlayerTeam(words.get(1));
			for (Entity member : select(source, words.size() > 2 ? words.get(2) : "@s"))
				scoreboard.addPlayerToTeam(member.getScoreboardName(), team);
		} else if (action.equals("leave") && words.size() > 1) {
			for (Entity member : select(source, words.get(1)))
				if (!scoreboard.removePlayerFromTeam(member.getScoreboardName()))
					source.sendFailure(Component.literal(member.getScoreboardName() + " is not on a team"));
		} else
			source.sendFailure(Component.literal("Unknown or incomplete command: team " + String.join(" ", words)));
	}

	/** The entities an argument names: @s, @a, @p, @e, or a player's name. */
	private static List<Entity> select(CommandSourceStack source, String selector) {
		List<Entity> found = new ArrayList<>();
		switch (selector) {
			case "@s" -> {
				if (source.getEntity() != null)
					found.add(source.getEntity());
			}
			case "@a" -> found.addAll(source.getServer().getPlayerList().getPlayers());
			case "@e" -> {
				for (ServerLevel level : source.getServer().getAllLevels())
					found.addAll(level.getAllEntities());
			}
			case "@p" -> {
				Player nearest = source.getLevel().getNearestPlayer(source.getPosition().x, source.getPosition().y, source.getPosition().z, -1, null);
				if (nearest != null)
					found.add(nearest);
			}
			// Selector arguments in brackets such as @e[type=...] are not parsed here; the whole
			// text is looked up as a player name instead.
			default -> {
				Player player = source.getServer().getPlayerList().getPlayerByName(selector);
				if (player != null)
					found.add(player);
			}
		}
		if (found.isEmpty())
			source.sendFailure(Component.literal("No entity was found"));
		return found;
	}
}
