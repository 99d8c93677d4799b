// Stand-in for Minecraft 1.21.4: targets the nearest entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected final int randomInterval;
	protected LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach);
	}

	/**
	 * Vanilla's matching constructor also takes a selector that filters candidates; this stub has
	 * none.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach) {
		super(mob, mustSee, mustReach);
		this.targetType = targetType;
		this.randomInterval = reducedTickDelay(randomInterval);
		this.setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0)
			return false;
		findTarget();
		return target != null;
	}

	protected AABB getTargetSearchArea(double distance) {
		return mob.getBoundingBox().inflate(distance, 4.0, distance);
	}

	protected void findTarget() {
		double follow = getFollowDistance();
		target = mob.level().getEntitiesOfClass(targetType, getTargetSearchArea(follow), e -> canTarget(e, true) && mob.distanceToSqr(e) <= follow * follow).stream()
				.min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
	}

	@Override
	public void start() {
		mob.setTarget(target);
		super.start();
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
