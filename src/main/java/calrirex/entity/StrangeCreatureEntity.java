/*
 * Defines a hostile flying mob whose movement stays airborne: the constructor installs a flying
 * move control, createNavigation plans paths through the air, and gravity is forced off on every
 * call. registerGoals sets up a priority-1 charge at the target's eyes that hits on hitbox
 * contact, a melee fallback, a long ranked list of target kinds and a three-dimensional wander.
 * hurtServer discards many damage kinds before handing the rest to Monster, while die and baseTick
 * pass the level, position or entity on to procedures. The static createAttributes and init take
 * the attribute builder and the spawn-placement event.
 */
package calrirex.entity;

import java.util.EnumSet;

import calrirex.init.CalriRexModEntities;
import calrirex.procedures.StrangeCreatureDeadActionProcedure;
import calrirex.procedures.StrangeCreatureEffectsActionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.GlowSquid;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * Monster base gives hostile defaults; every flight-related override below works together to keep
 * the creature hovering without gravity, fall damage or pushing.
 */
public class StrangeCreatureEntity extends Monster {

	public StrangeCreatureEntity(EntityType<StrangeCreatureEntity> type, Level world) {
		super(type, world);
		// Experience dropped when the creature is killed, read by the vanilla death reward logic.
		xpReward = 1000;
		setNoAi(false);
		// Turn rate 10 degrees per tick; the hover flag stops the control from re-enabling gravity
		// when idle, and the setNoGravity override below forces it off regardless.
		this.moveControl = new FlyingMoveControl(this, 10, true);
	}

	/**
	 * Flying navigation builds paths through open air, matching the FlyingMoveControl set in the
	 * constructor; ground navigation would produce paths the move control could not follow.
	 */
	protected PathNavigation createNavigation(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Charge goal: the MOVE flag makes it exclusive with the melee and stroll goals, and
		// priority 1 lets it win over both whenever it can run.
		this.goalSelector.addGoal(1, new Goal() {
			{
				this.setFlags(EnumSet.of(Goal.Flag.MOVE));
			}

			public boolean canUse() {
				// Starts only with a target and an idle move control, so it does not overwrite a
				// wanted position that is already being flown to.
				if (StrangeCreatureEntity.this.getTarget() != null && !StrangeCreatureEntity.this.getMoveControl().hasWanted()) {
					return true;
				}
				return false;
			}

			public boolean canContinueToUse() {
				// Keeps running only while a wanted position is still pending and the target is
				// alive; canUse has already ensured getTarget is non-null at start.
				return StrangeCreatureEntity.this.getMoveControl().hasWanted() && StrangeCreatureEntity.this.getTarget() != null && StrangeCreatureEntity.this.getTarget().isAlive();
			}

			public void start() {
				// Safe to dereference: start only follows a true canUse, which required a target.
				LivingEntity target = StrangeCreatureEntity.this.getTarget();
				Vec3 eyePos = target.getEyePosition(1);
				// Aims at eye height with partial tick 1 rather than the feet, so the flyer lines
				// up with the body; 1.35 is the speed modifier, the same one the melee goal uses.
				StrangeCreatureEntity.this.moveControl.setWantedPosition(eyePos.x, eyePos.y, eyePos.z, 1.35);
			}

			public void tick() {
				LivingEntity target = StrangeCreatureEntity.this.getTarget();
				// Overlapping hitboxes count as contact, so the hit lands with no reach check or
				// attack cooldown, unlike the melee goal's canPerformAttack.
				if (StrangeCreatureEntity.this.getBoundingBox().intersects(target.getBoundingBox())) {
					StrangeCreatureEntity.this.doHurtTarget(getServerLevel(target), target);
				} else {
					double distanceSq = StrangeCreatureEntity.this.distanceToSqr(target);
					// 64 is squared distance, so the aim point is refreshed only within 8 blocks;
					// a target 10 blocks away (100 > 64) keeps the eye position captured in start.
					if (distanceSq < 64.0D) {
						Vec3 eyePos = target.getEyePosition(1);
						StrangeCreatureEntity.this.moveControl.setWantedPosition(eyePos.x, eyePos.y, eyePos.z, 1.35);
					}
				}
			}
		});
		// Fallback melee at priority 2, the true argument keeps chasing a target that is out of
		// sight; it runs when the charge goal is not using MOVE.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.35, true) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// Reach test compares squared distance with own width squared plus target width:
				// with widths 1.0 and 0.6 the limit is 1.6, about 1.26 blocks; cooldown and line
				// of sight must also pass.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Retaliation is ranked above every hunt goal, so an attacker is taken as target before
		// the nearest-entity scans below.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		// The arguments are mob, class, mustSee true and mustReach false; all these target goals
		// share the TARGET flag, so only one runs and a lower number takes precedence.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, FirstOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, SecondOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal(this, ThirdOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(7, new NearestAttackableTargetGoal(this, FourthOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(8, new NearestAttackableTargetGoal(this, FifthOrderSorcererEntity.class, true, false));
		this.targetSelector.addGoal(9, new NearestAttackableTargetGoal(this, SlaveEntity.class, true, false));
		this.targetSelector.addGoal(10, new NearestAttackableTargetGoal(this, FirstOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(11, new NearestAttackableTargetGoal(this, SecondOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(12, new NearestAttackableTargetGoal(this, ThirdOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(13, new NearestAttackableTargetGoal(this, FourthOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(14, new NearestAttackableTargetGoal(this, FifthOrderMagicGhostEntity.class, true, false));
		this.targetSelector.addGoal(15, new NearestAttackableTargetGoal(this, FirstOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(16, new NearestAttackableTargetGoal(this, SecondOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(17, new NearestAttackableTargetGoal(this, ThirdOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(18, new NearestAttackableTargetGoal(this, FourthOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(19, new NearestAttackableTargetGoal(this, FifthOrderFerociousGhostEntity.class, true, false));
		this.targetSelector.addGoal(20, new NearestAttackableTargetGoal(this, MildChaosErodedRemnantEntity.class, true, false));
		this.targetSelector.addGoal(21, new NearestAttackableTargetGoal(this, ChaosFiendRioterEntity.class, true, false));
		this.targetSelector.addGoal(22, new NearestAttackableTargetGoal(this, Allay.class, true, false));
		this.targetSelector.addGoal(23, new NearestAttackableTargetGoal(this, Axolotl.class, true, false));
		this.targetSelector.addGoal(24, new NearestAttackableTargetGoal(this, Bat.class, true, false));
		this.targetSelector.addGoal(25, new NearestAttackableTargetGoal(this, Bee.class, true, false));
		this.targetSelector.addGoal(26, new NearestAttackableTargetGoal(this, Blaze.class, true, false));
		this.targetSelector.addGoal(27, new NearestAttackableTargetGoal(this, Camel.class, true, false));
		this.targetSelector.addGoal(28, new NearestAttackableTargetGoal(this, Cat.class, true, false));
		this.targetSelector.addGoal(29, new NearestAttackableTargetGoal(this, CaveSpider.class, true, false));
		this.targetSelector.addGoal(30, new NearestAttackableTargetGoal(this, Chicken.class, true, false));
		this.targetSelector.addGoal(31, new NearestAttackableTargetGoal(this, Cod.class, true, false));
		this.targetSelector.addGoal(32, new NearestAttackableTargetGoal(this, Cow.class, true, false));
		this.targetSelector.addGoal(33, new NearestAttackableTargetGoal(this, Creeper.class, true, false));
		this.targetSelector.addGoal(34, new NearestAttackableTargetGoal(this, Dolphin.class, true, false));
		this.targetSelector.addGoal(35, new NearestAttackableTargetGoal(this, Donkey.class, true, false));
		this.targetSelector.addGoal(36, new NearestAttackableTargetGoal(this, EnderDragon.class, true, false));
		this.targetSelector.addGoal(37, new NearestAttackableTargetGoal(this, Drowned.class, true, false));
		this.targetSelector.addGoal(38, new NearestAttackableTargetGoal(this, ElderGuardian.class, true, false));
		this.targetSelector.addGoal(39, new NearestAttackableTargetGoal(this, EndCrystal.class, true, false));
		this.targetSelector.addGoal(40, new NearestAttackableTargetGoal(this, EnderMan.class, true, false));
		this.targetSelector.addGoal(41, new NearestAttackableTargetGoal(this, Endermite.class, true, false));
		this.targetSelector.addGoal(42, new NearestAttackableTargetGoal(this, Evoker.class, true, false));
		this.targetSelector.addGoal(43, new NearestAttackableTargetGoal(this, Fox.class, true, false));
		this.targetSelector.addGoal(44, new NearestAttackableTargetGoal(this, Frog.class, true, false));
		this.targetSelector.addGoal(45, new NearestAttackableTargetGoal(this, Ghast.class, true, false));
		this.targetSelector.addGoal(46, new NearestAttackableTargetGoal(this, IronGolem.class, true, false));
		this.targetSelector.addGoal(47, new NearestAttackableTargetGoal(this, GlowSquid.class, true, false));
		this.targetSelector.addGoal(48, new NearestAttackableTargetGoal(this, Guardian.class, true, false));
		this.targetSelector.addGoal(49, new NearestAttackableTargetGoal(this, Hoglin.class, true, false));
		this.targetSelector.addGoal(50, new NearestAttackableTargetGoal(this, Horse.class, true, false));
		this.targetSelector.addGoal(51, new NearestAttackableTargetGoal(this, Husk.class, true, false));
		this.targetSelector.addGoal(52, new NearestAttackableTargetGoal(this, Illusioner.class, true, false));
		this.targetSelector.addGoal(53, new NearestAttackableTargetGoal(this, Llama.class, true, false));
		// Unlike most entries, mustReach is true here, so a magma cube is chosen only if a path to
		// it can be built.
		this.targetSelector.addGoal(54, new NearestAttackableTargetGoal(this, MagmaCube.class, true, true));
		this.targetSelector.addGoal(55, new NearestAttackableTargetGoal(this, Mule.class, true, false));
		this.targetSelector.addGoal(56, new NearestAttackableTargetGoal(this, Ocelot.class, true, false));
		this.targetSelector.addGoal(57, new NearestAttackableTargetGoal(this, Panda.class, true, false));
		this.targetSelector.addGoal(58, new NearestAttackableTargetGoal(this, Parrot.class, true, false));
		this.targetSelector.addGoal(59, new NearestAttackableTargetGoal(this, Phantom.class, true, false));
		this.targetSelector.addGoal(60, new NearestAttackableTargetGoal(this, Pig.class, true, false));
		this.targetSelector.addGoal(61, new NearestAttackableTargetGoal(this, Piglin.class, true, false));
		this.targetSelector.addGoal(62, new NearestAttackableTargetGoal(this, PiglinBrute.class, true, false));
		// Players also need a reachable path here; the ServerPlayer entry at 70 matches players
		// again without that reach check.
		this.targetSelector.addGoal(63, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.targetSelector.addGoal(64, new NearestAttackableTargetGoal(this, PolarBear.class, true, false));
		this.targetSelector.addGoal(65, new NearestAttackableTargetGoal(this, Pillager.class, true, false));
		this.targetSelector.addGoal(66, new NearestAttackableTargetGoal(this, Pufferfish.class, true, false));
		this.targetSelector.addGoal(67, new NearestAttackableTargetGoal(this, Rabbit.class, true, false));
		this.targetSelector.addGoal(68, new NearestAttackableTargetGoal(this, Ravager.class, true, false));
		this.targetSelector.addGoal(69, new NearestAttackableTargetGoal(this, Salmon.class, true, false));
		this.targetSelector.addGoal(70, new NearestAttackableTargetGoal(this, ServerPlayer.class, true, false));
		this.targetSelector.addGoal(71, new NearestAttackableTargetGoal(this, Sheep.class, true, false));
		this.targetSelector.addGoal(72, new NearestAttackableTargetGoal(this, Shulker.class, true, false));
		// mustSee is false for silverfish only, so they can be picked through walls.
		this.targetSelector.addGoal(73, new NearestAttackableTargetGoal(this, Silverfish.class, false, false));
		this.targetSelector.addGoal(74, new NearestAttackableTargetGoal(this, Skeleton.class, true, false));
		this.targetSelector.addGoal(75, new NearestAttackableTargetGoal(this, SkeletonHorse.class, true, false));
		this.targetSelector.addGoal(76, new NearestAttackableTargetGoal(this, Slime.class, true, false));
		this.targetSelector.addGoal(77, new NearestAttackableTargetGoal(this, Spider.class, true, false));
		this.targetSelector.addGoal(78, new NearestAttackableTargetGoal(this, Strider.class, true, false));
		this.targetSelector.addGoal(79, new NearestAttackableTargetGoal(this, Stray.class, true, false));
		this.targetSelector.addGoal(80, new NearestAttackableTargetGoal(this, TropicalFish.class, true, false));
		this.targetSelector.addGoal(81, new NearestAttackableTargetGoal(this, Turtle.class, true, false));
		this.targetSelector.addGoal(82, new NearestAttackableTargetGoal(this, Vex.class, true, false));
		this.targetSelector.addGoal(83, new NearestAttackableTargetGoal(this, Villager.class, true, false));
		this.targetSelector.addGoal(84, new NearestAttackableTargetGoal(this, Vindicator.class, true, false));
		this.targetSelector.addGoal(85, new NearestAttackableTargetGoal(this, WanderingTrader.class, true, false));
		this.targetSelector.addGoal(86, new NearestAttackableTargetGoal(this, Warden.class, true, false));
		this.targetSelector.addGoal(87, new NearestAttackableTargetGoal(this, Witch.class, true, false));
		this.targetSelector.addGoal(88, new NearestAttackableTargetGoal(this, WitherSkeleton.class, true, false));
		this.targetSelector.addGoal(89, new NearestAttackableTargetGoal(this, WitherBoss.class, true, false));
		this.targetSelector.addGoal(90, new NearestAttackableTargetGoal(this, Wolf.class, true, false));
		this.targetSelector.addGoal(91, new NearestAttackableTargetGoal(this, Zoglin.class, true, false));
		this.targetSelector.addGoal(92, new NearestAttackableTargetGoal(this, ZombieVillager.class, true, false));
		this.targetSelector.addGoal(93, new NearestAttackableTargetGoal(this, ZombifiedPiglin.class, true, false));
		this.targetSelector.addGoal(94, new NearestAttackableTargetGoal(this, MasterOfMagicEntity.class, true, false));
		this.targetSelector.addGoal(95, new NearestAttackableTargetGoal(this, ApprenticeOfTheSorcererEntity.class, true, false));
		this.targetSelector.addGoal(96, new NearestAttackableTargetGoal(this, MengLiEntity.class, true, false));
		this.targetSelector.addGoal(97, new NearestAttackableTargetGoal(this, InfectedMengLiEntity.class, true, false));
		// Matches every tamable animal, including tamed pets and tamable kinds not named above;
		// those already listed earlier keep their higher ranking.
		this.targetSelector.addGoal(98, new NearestAttackableTargetGoal(this, TamableAnimal.class, true, false));
		this.targetSelector.addGoal(99, new HurtByTargetGoal(this));
		// Speed modifier 1 and interval 20; the idle stroll picks a new point only occasionally,
		// and only when no higher goal holds MOVE.
		this.goalSelector.addGoal(100, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 getPosition() {
				RandomSource random = StrangeCreatureEntity.this.getRandom();
				// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 = 8
				// blocks, so targets fill a 32-block cube around the creature, including above and
				// below it.
				double dir_x = StrangeCreatureEntity.this.getX() + ((random.nextFloat() * 2 - 1) * 16);
				double dir_y = StrangeCreatureEntity.this.getY() + ((random.nextFloat() * 2 - 1) * 16);
				double dir_z = StrangeCreatureEntity.this.getZ() + ((random.nextFloat() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		// Priority 102 makes looking around the last goal, used when nothing else holds the look
		// control.
		this.goalSelector.addGoal(102, new RandomLookAroundGoal(this));
	}

	@Override
	public SoundEvent getDeathSound() {
		// The id has no namespace, so parse places it in the minecraft namespace before the sound
		// registry lookup.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave"));
	}

	@Override
	public boolean causeFallDamage(float l, float d, DamageSource source) {
		// Returning false reports that no fall damage was applied, in line with the empty
		// checkFallDamage below.
		return false;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Returning false drops the hit entirely, so each matched source deals no damage and
		// triggers none of Monster's hurt handling.
		if (source.is(DamageTypes.IN_FIRE))
			return false;
		// Potion protection covers splash potions and lingering clouds by their direct entity,
		// plus the NeoForge poison damage type by its holder.
		if (source.getDirectEntity()instanceof ThrownPotion || source.getDirectEntity()instanceof AreaEffectCloud || source.typeHolder().is(NeoForgeMod.POISON_DAMAGE))
			return false;
		if (source.is(DamageTypes.FALL))
			return false;
		if (source.is(DamageTypes.CACTUS))
			return false;
		if (source.is(DamageTypes.DROWN))
			return false;
		if (source.is(DamageTypes.LIGHTNING_BOLT))
			return false;
		// Both ordinary and player-caused explosion damage is refused; ignoreExplosion below also
		// removes explosion knockback.
		if (source.is(DamageTypes.EXPLOSION) || source.is(DamageTypes.PLAYER_EXPLOSION))
			return false;
		if (source.is(DamageTypes.TRIDENT))
			return false;
		if (source.is(DamageTypes.FALLING_ANVIL))
			return false;
		if (source.is(DamageTypes.DRAGON_BREATH))
			return false;
		if (source.is(DamageTypes.WITHER) || source.is(DamageTypes.WITHER_SKULL))
			return false;
		// Every source not matched above, such as direct melee or arrows, goes through normal
		// Monster damage handling, reduced by the 20 armor set in createAttributes.
		return super.hurtServer(level, source, amount);
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		// Returning true makes explosions skip this entity, so blasts do not push it around even
		// though their damage is already refused in hurtServer.
		return true;
	}

	@Override
	public boolean fireImmune() {
		// Fire immunity blocks burning, lava and fire damage types beyond the IN_FIRE check in
		// hurtServer.
		return true;
	}

	@Override
	public void die(DamageSource source) {
		// Vanilla death handling runs first, then the procedure gets the level, the death
		// coordinates and the killing source.
		super.die(source);
		StrangeCreatureDeadActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), source);
	}

	@Override
	public void baseTick() {
		// The effects procedure runs every tick after the vanilla base tick, receiving the entity
		// itself.
		super.baseTick();
		StrangeCreatureEffectsActionProcedure.execute(this);
	}

	@Override
	public boolean isPushable() {
		// Not pushable, and with doPush and pushEntities emptied, the creature neither moves nor
		// is moved through entity collisions.
		return false;
	}

	@Override
	protected void doPush(Entity entityIn) {
	}

	@Override
	protected void pushEntities() {
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Reasserts no-gravity after every AI step, in case state changed during super.aiStep.
		this.setNoGravity(true);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Spawns with no placement restriction above the motion-blocking-no-leaves heightmap,
		// checked by Mob::checkMobSpawnRules; REPLACE discards any placement already registered
		// for this type.
		event.register(CalriRexModEntities.STRANGE_CREATURE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the generic mob attributes and overrides the values used here: follow range
		// 64 bounds how far target goals search, and flying speed 0.3 drives FlyingMoveControl.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 1024);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2000);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.8);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.5);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 20);
		builder = builder.add(Attributes.FLYING_SPEED, 0.3);
		return builder;
	}
}
