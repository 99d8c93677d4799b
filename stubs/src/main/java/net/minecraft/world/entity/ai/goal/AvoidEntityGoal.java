// Stand-in for Minecraft 1.21.4: runs 16 blocks away from the nearest entity of a class that comes within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	protected T toAvoid;
	protected final float maxDist;
	protected final Class<T> avoidClass;
	private Vec3 fleeTo;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3.0, maxDist), e -> e != mob && e.isAlive() && mob.distanceToSqr(e) <= (double) maxDist * maxDist && mob.getSensing().hasLineOfSight(e)).stream()
				.min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		if (toAvoid == null)
			return false;
		// Flees exactly 16 blocks in a straight line at the mob's own height, along +x when both
		// stand on the same spot; the real goal picks a random reachable position and fails when
		// none leads away.
		Vec3 away = new Vec3(mob.getX() - toAvoid.getX(), 0.0, mob.getZ() - toAvoid.getZ());
		away = away.lengthSqr() < 1.0E-7 ? new Vec3(1.0, 0.0, 0.0) : away.normalize();
		fleeTo = new Vec3(mob.getX() + away.x * 16.0, mob.getY(), mob.getZ() + away.z * 16.0);
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(fleeTo.x, fleeTo.y, fleeTo.z, walkSpeedModifier);
	}

	@Override
	public void stop() {
		toAvoid = null;
	}

	@Override
	public void tick() {
		mob.getNavigation().setSpeedModifier(toAvoid != null && mob.distanceToSqr(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
	}
}
