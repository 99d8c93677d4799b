// Stand-in for Minecraft 1.21.4: walks to the mob's target and hits it when in reach, once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;
	private long lastCanUseCheck = -20L;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		// Cooldown counts the mob's tickCount rather than vanilla's level game time, and no path
		// is built here, so an unreachable target still passes.
		if (mob.tickCount - lastCanUseCheck < 20L)
			return false;
		lastCanUseCheck = mob.tickCount;
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone());
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
		ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		// Unlike vanilla, the mob is not made to look at the target, and the path is renewed every
		// tick without vanilla's delay.
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		if (followingTargetEvenIfNotSeen || mob.getSensing().hasLineOfSight(target))
			mob.getNavigation().moveTo(target, speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		checkAndPerformAttack(target);
	}

	protected void checkAndPerformAttack(LivingEntity target) {
		if (canPerformAttack(target)) {
			resetAttackCooldown();
			mob.doHurtTarget(getServerLevel(mob), target);
		}
	}

	protected void resetAttackCooldown() {
		ticksUntilNextAttack = adjustedTickDelay(20);
	}

	protected boolean isTimeToAttack() {
		return ticksUntilNextAttack <= 0;
	}

	/** In reach when the mob's box, widened by 0.828 sideways as vanilla's attack box is, touches the target's box. */
	protected boolean canPerformAttack(LivingEntity target) {
		return isTimeToAttack() && mob.getBoundingBox().inflate(0.828, 0, 0.828).intersects(target.getBoundingBox()) && mob.getSensing().hasLineOfSight(target);
	}
}
