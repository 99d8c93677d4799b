// Stand-in for Minecraft 1.21.4: a goal that picks the mob's target and keeps it while it stays valid and in follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	private final boolean mustReach;
	private int unseenTicks;
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.mustSee = mustSee;
		this.mustReach = mustReach;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			target = targetMob;
		if (target == null || !canTarget(target, false))
			return false;
		double follow = getFollowDistance();
		if (mob.distanceToSqr(target) > follow * follow)
			return false;
		if (mustSee) {
			if (mob.getSensing().hasLineOfSight(target))
				unseenTicks = 0;
			else if (++unseenTicks > reducedTickDelay(unseenMemoryTicks))
				return false;
		}
		mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() {
		return mob.getAttributes().hasAttribute(Attributes.FOLLOW_RANGE) ? mob.getAttributeValue(Attributes.FOLLOW_RANGE) : 16.0;
	}

	@Override
	public void start() {
		unseenTicks = 0;
	}

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}

	/** A living, attackable entity that is not the mob, not on its team and, when sight is asked for, in its line of sight. */
	protected boolean canTarget(LivingEntity target, boolean checkSight) {
		return target != null && target != mob && target.isAlive() && target.canBeSeenAsEnemy() && !mob.isAlliedTo(target) && (!checkSight || !mustSee || mob.getSensing().hasLineOfSight(target));
	}
}
