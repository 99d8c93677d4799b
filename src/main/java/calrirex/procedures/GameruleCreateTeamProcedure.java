/*
 * On each level load, creates three scoreboard teams and turns off friendly fire for each of them.
 * Creation has to happen before the lookups that follow, since those lookups read the same team
 * names back.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class GameruleCreateTeamProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Runs for every level that loads, and for any accessor that is a Level; other accessors
		// get no teams.
		if (world instanceof Level _lvl0)
			_lvl0.getScoreboard().addPlayerTeam("friendly_mobs");
		if (world instanceof Level _lvl1)
			_lvl1.getScoreboard().addPlayerTeam("boss_mobs");
		if (world instanceof Level _lvl2)
			_lvl2.getScoreboard().addPlayerTeam("chaos_mobs");
		// The team is fetched back by name and null-checked. With friendly fire off, members of
		// the same team cannot damage one another.
		if (world instanceof Level _lvl3) {
			PlayerTeam _team = _lvl3.getScoreboard().getPlayerTeam("friendly_mobs");
			if (_team != null)
				_team.setAllowFriendlyFire(false);
		}
		if (world instanceof Level _lvl4) {
			PlayerTeam _team = _lvl4.getScoreboard().getPlayerTeam("boss_mobs");
			if (_team != null)
				_team.setAllowFriendlyFire(false);
		}
		if (world instanceof Level _lvl5) {
			PlayerTeam _team = _lvl5.getScoreboard().getPlayerTeam("chaos_mobs");
			if (_team != null)
				_team.setAllowFriendlyFire(false);
		}
	}
}
