// Stand-in for Minecraft 1.21.4: steers a mob to a position or an entity in a straight line (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	protected double speedModifier;
	private Entity targetEntity;
	private double targetX;
	private double targetY;
	private double targetZ;
	private boolean done = true;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speedModifier = speed;
		this.done = false;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
		this.targetEntity = entity;
		return true;
	}

	public void setSpeedModifier(double speed) {
		this.speedModifier = speed;
	}

	public boolean isDone() {
		return done;
	}

	public void stop() {
		done = true;
		targetEntity = null;
	}

	/** Each tick the mob's move control is given the target until the mob is there; an entity target is followed where it is now until stop(). */
	public void tick() {
		if (done)
			return;
		if (targetEntity != null) {
			if (targetEntity.isRemoved()) {
				stop();
				return;
			}
			targetX = targetEntity.getX();
			targetY = targetEntity.getY();
			targetZ = targetEntity.getZ();
		}
		double dx = targetX - mob.getX();
		double dy = canFly() ? targetY - mob.getY() : 0;
		double dz = targetZ - mob.getZ();
		double reach = Math.max(mob.getBbWidth(), 0.5) + (targetEntity == null ? 0 : targetEntity.getBbWidth() / 2);
		if (dx * dx + dy * dy + dz * dz >= reach * reach)
			mob.getMoveControl().setWantedPosition(targetX, targetY, targetZ, speedModifier);
		else if (targetEntity == null)
			stop();
	}

	protected boolean canFly() {
		return false;
	}
}
