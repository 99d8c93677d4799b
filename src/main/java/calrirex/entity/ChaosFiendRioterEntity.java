/*
 * Defines a hostile monster mob whose behaviour comes from goal registration, damage filtering and
 * spawn hooks rather than from per-tick logic. The game calls registerGoals once at construction,
 * and the goal and target selectors then drive movement and target choice each tick. hurtServer
 * screens every incoming damage source before normal damage handling runs. On natural or command
 * spawns, finalizeSpawn hands the new mob to a shared spawn procedure. The static init and
 * createAttributes methods must be wired into spawn-placement and attribute registration so the
 * type can spawn and carry its stats.
 */
package calrirex.entity;

import javax.annotation.Nullable;

import calrirex.init.CalriRexModEntities;
import calrirex.procedures.ChaosCreatureSpawnActionProcedure;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ChaosFiendRioterEntity extends Monster {
	public ChaosFiendRioterEntity(EntityType<ChaosFiendRioterEntity> type, Level world) {
		super(type, world);
		// A zero reward means killing this mob drops no experience orbs.
		xpReward = 0;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		// The superclass goals are kept, and the additions below share the same two selectors. In
		// each selector a lower priority number can preempt a higher one.
		super.registerGoals();
		// It flees from StrangeCreatureEntity seen within 10 blocks, and this outranks attacking
		// because its priority number is lowest.
		this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, StrangeCreatureEntity.class, (float) 10, 2, 2));
		this.goalSelector.addGoal(2, new LeapAtTargetGoal(this, (float) 0.6));
		this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1, true) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Reach compares squared distance against this mob's width squared plus the
				// target's width, which is not squared. For example, with both widths at 0.6 the
				// limit is 0.36 + 0.6 = 0.96, so the mob hits only within about 0.98 blocks. Line
				// of sight is also required.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth())
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// When hurt, it targets the attacker, and setAlertOthers also sets that target for nearby
		// mobs of the same type.
		this.targetSelector.addGoal(4, (new HurtByTargetGoal(this)).setAlertOthers());
		// Each target goal has its own priority, so a lower-numbered class wins when several are
		// in range: villagers come first, then the giant construct, then players. The flags
		// require the target to be visible but not reachable by path.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, true, false));
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal<>(this, MagicalConstructGiantEntity.class, true, false));
		this.targetSelector.addGoal(7, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
		this.targetSelector.addGoal(8, new NearestAttackableTargetGoal<>(this, FirstOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(9, new NearestAttackableTargetGoal<>(this, SecondOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(10, new NearestAttackableTargetGoal<>(this, ThirdOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(11, new NearestAttackableTargetGoal<>(this, FourthOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(12, new NearestAttackableTargetGoal<>(this, FifthOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(13, new NearestAttackableTargetGoal<>(this, ApprenticeOfTheSorcererEntity.class, true, false));
		this.targetSelector.addGoal(14, new NearestAttackableTargetGoal<>(this, MasterOfMagicEntity.class, true, false));
		this.targetSelector.addGoal(15, new NearestAttackableTargetGoal<>(this, DreamlandGuardiansEntity.class, true, false));
		this.targetSelector.addGoal(16, new NearestAttackableTargetGoal<>(this, SlaveEntity.class, true, false));
		this.targetSelector.addGoal(17, new NearestAttackableTargetGoal<>(this, EnemySlaveEntity.class, true, false));
		this.targetSelector.addGoal(18, new NearestAttackableTargetGoal<>(this, BaneMageEntity.class, true, false));
		this.targetSelector.addGoal(19, new NearestAttackableTargetGoal<>(this, WickedDiscipleEntity.class, true, false));
		this.targetSelector.addGoal(20, new NearestAttackableTargetGoal<>(this, ReplicaWickedDiscipleEntity.class, true, false));
		this.targetSelector.addGoal(21, new NearestAttackableTargetGoal<>(this, WickedDiscipleUnleashedEntity.class, true, false));
		this.targetSelector.addGoal(22, new NearestAttackableTargetGoal<>(this, ReplicaWickedDiscipleUnleashedEntity.class, true, false));
		this.targetSelector.addGoal(23, new NearestAttackableTargetGoal<>(this, AbyssalRemnantWarriorEntity.class, true, false));
		this.targetSelector.addGoal(24, new NearestAttackableTargetGoal<>(this, FirstOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(25, new NearestAttackableTargetGoal<>(this, SecondOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(26, new NearestAttackableTargetGoal<>(this, ThirdOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(27, new NearestAttackableTargetGoal<>(this, FourthOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(28, new NearestAttackableTargetGoal<>(this, FifthOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(29, new NearestAttackableTargetGoal<>(this, FirstOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(30, new NearestAttackableTargetGoal<>(this, SecondOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(31, new NearestAttackableTargetGoal<>(this, ThirdOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(32, new NearestAttackableTargetGoal<>(this, FourthOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(33, new NearestAttackableTargetGoal<>(this, FifthOrderMagicGhostEntity.class, true, false));
		// AbstractGolem and TamableAnimal are base classes, so these two goals cover every
		// subclass, including tamed pets.
		this.targetSelector.addGoal(34, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, true, false));
		this.targetSelector.addGoal(35, new NearestAttackableTargetGoal<>(this, TamableAnimal.class, true, false));
		this.targetSelector.addGoal(36, new NearestAttackableTargetGoal<>(this, Drowned.class, true, false));
		this.targetSelector.addGoal(37, new NearestAttackableTargetGoal<>(this, Pillager.class, true, false));
		this.targetSelector.addGoal(38, new NearestAttackableTargetGoal<>(this, Illusioner.class, true, false));
		this.targetSelector.addGoal(39, new NearestAttackableTargetGoal<>(this, Vindicator.class, true, false));
		this.targetSelector.addGoal(40, new NearestAttackableTargetGoal<>(this, Ravager.class, true, false));
		this.targetSelector.addGoal(41, new NearestAttackableTargetGoal<>(this, Allay.class, true, false));
		this.targetSelector.addGoal(42, new NearestAttackableTargetGoal<>(this, Evoker.class, true, false));
		this.targetSelector.addGoal(43, new NearestAttackableTargetGoal<>(this, Vex.class, true, false));
		this.targetSelector.addGoal(44, new NearestAttackableTargetGoal<>(this, Witch.class, true, false));
		this.targetSelector.addGoal(45, new NearestAttackableTargetGoal<>(this, EnderMan.class, true, false));
		this.targetSelector.addGoal(46, new NearestAttackableTargetGoal<>(this, Vex.class, true, false));
		this.targetSelector.addGoal(47, new NearestAttackableTargetGoal<>(this, Warden.class, true, false));
		this.targetSelector.addGoal(48, new NearestAttackableTargetGoal<>(this, Zoglin.class, true, false));
		this.targetSelector.addGoal(49, new NearestAttackableTargetGoal<>(this, WanderingTrader.class, true, false));
		this.targetSelector.addGoal(50, new NearestAttackableTargetGoal<>(this, ZombifiedPiglin.class, true, false));
		this.targetSelector.addGoal(51, new NearestAttackableTargetGoal<>(this, Piglin.class, true, false));
		this.targetSelector.addGoal(52, new NearestAttackableTargetGoal<>(this, PiglinBrute.class, true, false));
		this.targetSelector.addGoal(53, new NearestAttackableTargetGoal<>(this, Zombie.class, true, false));
		// This is the only target goal with mustReach set to true, so zombie villagers are chosen
		// only when a path to them exists. It is also built with a raw type.
		this.targetSelector.addGoal(54, new NearestAttackableTargetGoal(this, ZombieVillager.class, true, true));
		// The difficulty predicate always returns true, so door breaking is allowed on every
		// difficulty. The goal still needs a mob whose navigation can open doors.
		this.goalSelector.addGoal(55, new BreakDoorGoal(this,

				e -> true));
		this.goalSelector.addGoal(56, new ClimbOnTopOfPowderSnowGoal(this, this.level()));
		this.goalSelector.addGoal(57, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(58, new RandomLookAroundGoal(this));
		// FloatGoal has the lowest priority here, but it does not share control flags with the
		// movement goals, so it can usually run alongside them.
		this.goalSelector.addGoal(59, new FloatGoal(this));
	}

	@Override
	public Vec3 getPassengerRidingPosition(Entity entity) {
		// Riders sit 0.35 blocks lower than the default mount point.
		return super.getPassengerRidingPosition(entity).add(0, -0.35F, 0);
	}

	@Override
	public SoundEvent getAmbientSound() {
		// All three sound hooks resolve the same registered sound, so ambient, hurt and death cues
		// are identical. A lookup that finds no entry yields whatever the registry returns for a
		// missing key.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:chaos_fiend_rioter_ambient"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:chaos_fiend_rioter_ambient"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:chaos_fiend_rioter_ambient"));
	}

	// Immune to fire, arrows, potions, poison, falls, cactus, drowning, lightning, explosions, tridents, anvils, dragon breath and wither
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Returning false rejects the hit before the superclass applies armor, health loss or
		// knockback. Checks on getDirectEntity are false when there is no direct entity, so such
		// sources fall through to the type checks.
		if (damagesource.is(DamageTypes.IN_FIRE))
			return false;
		// Any arrow subclass is matched by its projectile entity, whatever damage type it carries.
		if (damagesource.getDirectEntity() instanceof AbstractArrow)
			return false;
		// A splash potion or lingering cloud is blocked by its source entity, and NeoForge poison
		// damage is blocked by its type holder.
		if (damagesource.getDirectEntity() instanceof ThrownPotion || damagesource.getDirectEntity() instanceof AreaEffectCloud || damagesource.typeHolder().is(NeoForgeMod.POISON_DAMAGE))
			return false;
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		if (damagesource.is(DamageTypes.LIGHTNING_BOLT))
			return false;
		if (damagesource.is(DamageTypes.EXPLOSION) || damagesource.is(DamageTypes.PLAYER_EXPLOSION))
			return false;
		if (damagesource.is(DamageTypes.TRIDENT))
			return false;
		if (damagesource.is(DamageTypes.FALLING_ANVIL))
			return false;
		if (damagesource.is(DamageTypes.DRAGON_BREATH))
			return false;
		if (damagesource.is(DamageTypes.WITHER) || damagesource.is(DamageTypes.WITHER_SKULL))
			return false;
		// Only sources that pass every filter reach normal damage handling.
		return super.hurtServer(level, damagesource, amount);
	}

	/**
	 * Returning true makes explosions skip this entity entirely, in addition to the explosion
	 * damage types rejected in hurtServer.
	 */
	public boolean ignoreExplosion(Explosion explosion) {
		return true;
	}

	/**
	 * A fire-immune entity does not burn and ignores fire and lava damage at the base level, which
	 * covers fire types not listed in hurtServer.
	 */
	public boolean fireImmune() {
		return true;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The superclass runs first so equipment and spawn data are set before the procedure sees
		// the mob. Its return value is passed back unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// The procedure receives the mob's current coordinates and the mob itself.
		ChaosCreatureSpawnActionProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	/**
	 * With isPushable false and the two empty push overrides below, other entities cannot shove
	 * this mob and it does not shove them.
	 */
	public boolean isPushable() {
		return false;
	}

	protected void doPush(Entity entityIn) {
	}

	protected void pushEntities() {
	}

	/**
	 * This must be subscribed to RegisterSpawnPlacementsEvent. REPLACE discards any predicate
	 * already registered for this type instead of combining with it.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Spawning needs a non-peaceful world, monster-level darkness and the generic mob rules.
		// The checks run left to right and stop at the first failure, so cheaper difficulty checks
		// come first.
		event.register(CalriRexModEntities.CHAOS_FIEND_RIOTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)),
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder starts from the base mob attributes, and each add below overrides or adds
		// one value. The result must be supplied during attribute registration, or the type has no
		// stats.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// Health 1000 combined with armor 20 makes it very hard to kill through the damage sources
		// that still get through hurtServer.
		builder = builder.add(Attributes.MAX_HEALTH, 1000);
		builder = builder.add(Attributes.ARMOR, 20);
		// An attack damage of 666 is enough to kill most targets in one hit.
		builder = builder.add(Attributes.ATTACK_DAMAGE, 666);
		// Follow range caps how far, in blocks, the nearest-target goals search for targets.
		builder = builder.add(Attributes.FOLLOW_RANGE, 48);
		// A step height of 1 lets it walk up full-block ledges without jumping.
		builder = builder.add(Attributes.STEP_HEIGHT, 1);
		// A value of 0.9 ignores 90 percent of incoming knockback.
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.9);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 6);
		return builder;
	}
}
