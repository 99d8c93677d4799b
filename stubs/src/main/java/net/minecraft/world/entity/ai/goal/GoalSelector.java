// Stand-in for Minecraft 1.21.4: runs a mob's goals by priority; goals sharing a flag exclude each other.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final List<WrappedGoal> availableGoals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		int i = 0;
		while (i < availableGoals.size() && availableGoals.get(i).getPriority() <= priority)
			i++;
		availableGoals.add(i, new WrappedGoal(priority, goal));
	}

	/** Stops goals that cannot continue, starts the usable ones whose flags are free or held by a lower priority, then ticks the running ones. */
	public void tick() {
		for (WrappedGoal wrapped : availableGoals) {
			if (wrapped.isRunning() && !wrapped.canContinueToUse()) {
				wrapped.stop();
				lockedFlags.values().removeIf(w -> w == wrapped);
			}
		}
		for (WrappedGoal wrapped : availableGoals) {
			if (!wrapped.isRunning() && flagsFree(wrapped) && wrapped.canUse()) {
				for (Goal.Flag flag : wrapped.getFlags()) {
					WrappedGoal holder = lockedFlags.get(flag);
					if (holder != null && holder != wrapped) {
						holder.stop();
						lockedFlags.values().removeIf(w -> w == holder);
					}
					lockedFlags.put(flag, wrapped);
				}
				wrapped.start();
			}
		}
		tickRunningGoals(true);
	}

	public void tickRunningGoals(boolean tickAll) {
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals))
			if (wrapped.isRunning() && (tickAll || wrapped.requiresUpdateEveryTick()))
				wrapped.tick();
	}

	private boolean flagsFree(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.getFlags()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && !holder.canBeReplacedBy(wrapped))
				return false;
		}
		return true;
	}
}
