// Stand-in for Minecraft 1.21.4: an entity that is shot or thrown and has an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	protected boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	/** Sets the motion to the normalized direction, spread by up to inaccuracy, times velocity, and turns the projectile along it. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 motion = new Vec3(x, y, z).normalize().add(spread * (getRandom().nextDouble() - getRandom().nextDouble()), spread * (getRandom().nextDouble() - getRandom().nextDouble()), spread * (getRandom().nextDouble() - getRandom().nextDouble())).scale(velocity);
		setDeltaMovement(motion);
		updateRotation(motion);
	}

	protected void updateRotation(Vec3 motion) {
		setYRot((float) (Math.atan2(motion.x, motion.z) * 180.0 / Math.PI));
		setXRot((float) (Math.atan2(motion.y, motion.horizontalDistance()) * 180.0 / Math.PI));
	}

	/** Entities the projectile can hit: living ones, and its owner only once it has flown clear of it. */
	protected boolean canHitEntity(Entity target) {
		return target.isAlive() && target instanceof net.minecraft.world.entity.LivingEntity && (target != owner || leftOwner);
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
