// Stand-in for Minecraft 1.21.4: an arrow-like projectile that flies, hurts the first living entity in its path and sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private boolean critArrow;
	protected boolean inGround;
	protected int inGroundTime;
	private ItemStack pickupItemStack = getDefaultPickupItem();
	private ItemStack firedFromWeapon;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, level);
		this.pickupItemStack = pickupItemStack.copy();
		this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyeY() - 0.1F, owner.getZ(), level, pickupItemStack, firedFromWeapon);
		setOwner(owner);
		if (owner instanceof Player)
			pickup = Pickup.ALLOWED;
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	/** Flight: moves by its motion, stopping at the first living entity or non-air block on the way; then drag 0.99 and gravity 0.05. In a block it stays for 1200 ticks. */
	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		Vec3 motion = getDeltaMovement();
		if (inGround) {
			if (motion.lengthSqr() == 0.0) {
				if (++inGroundTime >= 1200)
					discard();
				return;
			}
			inGround = false;
		}
		Vec3 from = position();
		Vec3 to = from.add(motion);
		// The path is sampled at quarter-block steps and stops at any non-air block. So blocks
		// with no collision shape, such as grass, stop this arrow, while the game's arrows pass
		// through them.
		HitResult hit = clipBlocks(from, to);
		if (hit != null)
			to = hit.getLocation();
		EntityHitResult entityHit = findHitEntity(from, to);
		if (entityHit != null)
			hit = entityHit;
		if (hit != null) {
			onHit(hit);
			if (isRemoved() || inGround)
				return;
		}
		Vec3 next = position().add(getDeltaMovement());
		setPos(next.x, next.y, next.z);
		updateRotation(getDeltaMovement());
		// Air drag always applies; the game's arrow slows more in water.
		Vec3 slowed = getDeltaMovement().scale(0.99);
		setDeltaMovement(isNoGravity() ? slowed : slowed.add(0.0, -0.05, 0.0));
	}

	/** Damage is ceil(speed * base damage), plus a random bonus for a critical arrow; the arrow is gone after a hit, or bounces back when the hit is refused. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		int damage = (int) Math.ceil(Math.min(Math.max(getDeltaMovement().length() * baseDamage, 0.0), 2.147483647E9));
		if (critArrow)
			damage = (int) Math.min((long) getRandom().nextInt(damage / 2 + 2) + damage, 2147483647L);
		Entity owner = getOwner();
		if (isOnFire())
			target.igniteForSeconds(5.0F);
		// No piercing, knockback, stuck-arrow count or post-hurt effects, which the game's arrow
		// applies on a hit.
		if (level() instanceof ServerLevel serverLevel && target.hurtServer(serverLevel, new DamageSource(serverLevel.holderOrThrow(DamageTypes.ARROW), this, owner != null ? owner : this), (float) damage)) {
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
			if (getDeltaMovement().lengthSqr() < 1.0E-7)
				discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		Vec3 at = result.getLocation().subtract(getDeltaMovement().normalize().scale(0.05));
		setPos(at.x, at.y, at.z);
		// Unlike the game, this plays no sound and sets no shake.
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
		inGroundTime = 0;
		critArrow = false;
	}

	private BlockHitResult clipBlocks(Vec3 from, Vec3 to) {
		Vec3 path = to.subtract(from);
		int steps = (int) Math.ceil(path.length() * 4.0);
		BlockPos last = BlockPos.containing(from.x, from.y, from.z);
		for (int i = 1; i <= steps; i++) {
			Vec3 at = from.add(path.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			if (!pos.equals(last) && !level().getBlockState(pos).isAir()) {
				Direction face = Direction.UP;
				for (Direction d : Direction.values())
					if (pos.relative(d).equals(last))
						face = d;
				return new BlockHitResult(from.add(path.scale((double) (i - 1) / steps)), face, pos, false);
			}
			last = pos;
		}
		return null;
	}

	private EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		Vec3 path = to.subtract(from);
		Entity best = null;
		double bestT = Double.MAX_VALUE;
		boolean ownerNear = false;
		for (Entity entity : level().getEntities(this, getBoundingBox().expandTowards(path).inflate(1.0), e -> true)) {
			ownerNear |= entity == getOwner();
			if (!canHitEntity(entity))
				continue;
			double t = clip(entity.getBoundingBox().inflate(0.3), from, path);
			if (t >= 0 && t < bestT) {
				bestT = t;
				best = entity;
			}
		}
		leftOwner |= !ownerNear;
		return best == null ? null : new EntityHitResult(best, from.add(path.scale(bestT)));
	}

	/** Where (0..1 along the path) the segment first enters the box, or -1. */
	private static double clip(AABB box, Vec3 from, Vec3 path) {
		double tMin = 0.0, tMax = 1.0;
		double[] o = {from.x, from.y, from.z}, d = {path.x, path.y, path.z}, lo = {box.minX, box.minY, box.minZ}, hi = {box.maxX, box.maxY, box.maxZ};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9) {
				if (o[i] < lo[i] || o[i] > hi[i])
					return -1;
			} else {
				double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax)
					return -1;
			}
		}
		return tMin;
	}

	/**
	 * Lacks the game's CREATIVE_ONLY value, and nothing in this class lets a player pick the arrow
	 * up.
	 */
	public enum Pickup {
		DISALLOWED, ALLOWED;
	}
}
