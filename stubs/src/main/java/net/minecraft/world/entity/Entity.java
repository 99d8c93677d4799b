// Stand-in for Minecraft 1.21.4: anything that lives in a level: position, motion, rotation, box, fire, freezing, removal.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private int id;
	protected UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private AABB bb;
	public int tickCount;
	public float fallDistance;
	private int remainingFireTicks;
	private int ticksFrozen;
	private int airSupply = getMaxAirSupply();
	private boolean noGravity;
	private boolean silent;
	private boolean onGround;
	private boolean shiftKeyDown;
	private boolean invulnerable;
	private Component customName;
	private RemovalReason removalReason;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.bb = makeBoundingBox();
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public String getScoreboardName() {
		return getStringUUID();
	}

	public MinecraftServer getServer() {
		return level == null ? null : level.getServer();
	}

	public RandomSource getRandom() {
		return random;
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	// Position, motion and rotation

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position.x, position.y, position.z);
	}

	public void setPos(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
		this.bb = makeBoundingBox();
	}

	public void moveTo(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	/** Moves by the given amount; the stand-in's levels have no block collisions. */
	public void move(MoverType type, Vec3 movement) {
		setPos(getX() + movement.x, getY() + movement.y, getZ() + movement.z);
	}

	public void teleportTo(double x, double y, double z) {
		moveTo(x, y, z, getYRot(), getXRot());
	}

	/** Moves to the position in the level given, across levels too; the relative parts add to the current values. */
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		double nx = relatives.contains(Relative.X) ? getX() + x : x;
		double ny = relatives.contains(Relative.Y) ? getY() + y : y;
		double nz = relatives.contains(Relative.Z) ? getZ() + z : z;
		float nyRot = relatives.contains(Relative.Y_ROT) ? getYRot() + yRot : yRot;
		float nxRot = relatives.contains(Relative.X_ROT) ? getXRot() + xRot : xRot;
		moveTo(nx, ny, nz, nyRot, nxRot);
		setYHeadRot(nyRot);
		// The same object moves into the new level; the game instead builds a copy there and
		// removes this one.
		if (level != this.level) {
			if (this.level != null)
				this.level.removeEntity(this);
			this.level = level;
			level.addDuringTeleport(this);
		}
		return true;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	/** Pushes the two entities apart when they overlap, as colliding mobs do. */
	public void push(Entity entity) {
		if (isPassengerOfSameVehicle(entity))
			return;
		double dx = entity.getX() - getX();
		double dz = entity.getZ() - getZ();
		double max = Math.max(Math.abs(dx), Math.abs(dz));
		if (max >= 0.01) {
			max = Math.sqrt(max);
			dx = dx / max * Math.min(1.0, 1.0 / max) * 0.05;
			dz = dz / max * Math.min(1.0, 1.0 / max) * 0.05;
			if (!isVehicle() && isPushable())
				push(-dx, 0.0, -dz);
			if (!entity.isVehicle() && entity.isPushable())
				entity.push(dx, 0.0, dz);
		}
	}

	/**
	 * Compares direct vehicles only; the game compares root vehicles, so there a rider and its own
	 * vehicle never push each other.
	 */
	private boolean isPassengerOfSameVehicle(Entity entity) {
		return vehicle != null && vehicle == entity.vehicle;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public void setYBodyRot(float yBodyRot) {
	}

	public Vec2 getRotationVector() {
		return new Vec2(getXRot(), getYRot());
	}

	public Vec3 getLookAngle() {
		return calculateViewVector(getXRot(), getYRot());
	}

	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		double cosPitch = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	// Size

	public float getBbWidth() {
		// Size always comes from the type, ignoring pose and scale, unlike the game's per-entity
		// dimensions.
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	protected AABB makeBoundingBox() {
		double w = getBbWidth() / 2.0;
		return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + getBbHeight(), getZ() + w);
	}

	public AABB getBoundingBox() {
		return bb;
	}

	/** Runs entityInside of every block the bounding box (shrunk by 1.0E-5) touches, while this entity is alive. */
	protected void applyEffectsFromBlocks() {
		AABB box = getBoundingBox().inflate(-1.0E-5);
		BlockPos min = BlockPos.containing(box.minX, box.minY, box.minZ), max = BlockPos.containing(box.maxX, box.maxY, box.maxZ);
		for (int x = min.getX(); x <= max.getX(); x++)
			for (int y = min.getY(); y <= max.getY(); y++)
				for (int z = min.getZ(); z <= max.getZ(); z++) {
					if (!isAlive())
						return;
					BlockPos pos = new BlockPos(x, y, z);
					level().getBlockState(pos).entityInside(level(), pos, this);
				}
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	public double getEyeY() {
		return getY() + getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(getX(), getEyeY(), getZ());
	}

	public Vec3 getEyePosition(float partialTicks) {
		return getEyePosition();
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = getX() - x;
		double dy = getY() - y;
		double dz = getZ() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity entity) {
		return distanceToSqr(entity.position());
	}

	public double distanceToSqr(Vec3 pos) {
		return distanceToSqr(pos.x, pos.y, pos.z);
	}

	// Ticking

	public void tick() {
		baseTick();
	}

	/**
	 * Only fire is ticked; the game's base tick also handles fluids, lava and falling below the
	 * world.
	 */
	public void baseTick() {
		tickCount++;
		if (remainingFireTicks > 0) {
			if (fireImmune()) {
				setRemainingFireTicks(Math.max(0, remainingFireTicks - 4));
			} else {
				if (remainingFireTicks % 20 == 0 && level instanceof ServerLevel serverLevel)
					hurtServer(serverLevel, new DamageSource(serverLevel.holderOrThrow(DamageTypes.ON_FIRE)), 1.0F);
				setRemainingFireTicks(remainingFireTicks - 1);
			}
		}
	}

	// Damage

	/** The game's damage entry point: on the server it goes to hurtServer. */
	public boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	/**
	 * A fixed false where the game leaves this abstract: an entity that does not override it
	 * ignores all damage, fire and lightning included.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	/**
	 * Two keys stand in for the game's bypass tag, and the game's fire-immune and fall-immune
	 * cases are not checked.
	 */
	public boolean isInvulnerableToBase(DamageSource source) {
		return isRemoved() || invulnerable && !source.is(DamageTypes.FELL_OUT_OF_WORLD) && !source.is(DamageTypes.GENERIC_KILL) && !source.isCreativePlayer();
	}

	public boolean ignoreExplosion(Explosion explosion) {
		return false;
	}

	public void thunderHit(ServerLevel level, LightningBolt lightning) {
		if (remainingFireTicks <= 0)
			igniteForSeconds(8.0F);
		else
			setRemainingFireTicks(remainingFireTicks + 1);
		hurtServer(level, new DamageSource(level.holderOrThrow(DamageTypes.LIGHTNING_BOLT)), 5.0F);
	}

	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	/**
	 * Empty, unlike the game, which adds to fallDistance while falling and calls causeFallDamage
	 * on landing.
	 */
	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	// Fire and freezing

	/** No entity type is fire-immune in the stand-in; an entity's own override may say otherwise. */
	public boolean fireImmune() {
		return false;
	}

	public void igniteForSeconds(float seconds) {
		igniteForTicks((int) Math.floor(seconds * 20.0F));
	}

	public void igniteForTicks(int ticks) {
		if (remainingFireTicks < ticks)
			setRemainingFireTicks(ticks);
	}

	public void setRemainingFireTicks(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public void clearFire() {
		setRemainingFireTicks(0);
	}

	public boolean isOnFire() {
		return !fireImmune() && remainingFireTicks > 0;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public int getTicksRequiredToFreeze() {
		return 140;
	}

	public boolean isFullyFrozen() {
		return ticksFrozen >= getTicksRequiredToFreeze();
	}

	/**
	 * Always true; the game says false for types in its freeze-immune tag.
	 */
	public boolean canFreeze() {
		return true;
	}

	// Flags

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	/** The stand-in has no vanilla water or bubble columns; rain comes from the level's weather (no roof model). */
	public boolean isInWaterRainOrBubble() {
		return level().isRaining();
	}

	public boolean isPushable() {
		return false;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	/** Entities on the same scoreboard team are allies. */
	public boolean isAlliedTo(Entity other) {
		PlayerTeam team = level().getScoreboard().getPlayersTeam(getScoreboardName());
		return team != null && team == level().getScoreboard().getPlayersTeam(other.getScoreboardName());
	}

	// Passengers

	public List<Entity> getPassengers() {
		return List.copyOf(passengers);
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	/** Gets on the vehicle, leaving any other first. */
	public boolean startRiding(Entity vehicle) {
		stopRiding();
		// No checks: unlike the game, riding always succeeds, even on itself or on one's own
		// passenger.
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public Vec3 getPassengerRidingPosition(Entity passenger) {
		return position().add(0.0, getBbHeight(), 0.0);
	}

	/** A player uses this entity (right click); plain entities do nothing with it. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// Removal

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		setRemoved(reason);
	}

	/**
	 * No level callback is told, unlike the game, so this only marks the entity and unseats
	 * riders.
	 */
	public void setRemoved(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		if (reason.shouldDestroy())
			stopRiding();
		getPassengers().forEach(Entity::stopRiding);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public enum RemovalReason {
		/**
		 * Only two of the game's reasons, both destroying; those that unload or change dimension
		 * are absent.
		 */
		KILLED(true, false), DISCARDED(true, false);

		private final boolean destroy;
		private final boolean save;

		RemovalReason(boolean destroy, boolean save) {
			this.destroy = destroy;
			this.save = save;
		}

		public boolean shouldDestroy() {
			return destroy;
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "]";
	}
}
