/*
 * Defines a hostile ground monster that wanders, flees one creature type and fights a long list of
 * mob classes in melee. The constructor sets its experience reward, registerGoals builds the
 * movement and targeting priorities that the game's AI selectors run each tick, and
 * createAttributes supplies the stats those goals and combat read. init registers the checks for
 * natural spawns, and finalizeSpawn runs a shared spawn procedure once the entity is placed.
 * Damage filtering, sounds and push behavior are overrides the game calls during normal play.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * Extending Monster gives the hostile-mob defaults that the spawn predicate in init relies on,
 * such as Monster.isDarkEnoughToSpawn.
 */
public class MildChaosErodedRemnantEntity extends Monster {
    public MildChaosErodedRemnantEntity(EntityType<MildChaosErodedRemnantEntity> type, Level world) {
        super(type, world);
        // Zero experience means killing this mob drops no experience orbs.
        this.xpReward = 0;

        // Clearing the no-AI flag makes the goal and target selectors below actually tick.
        this.setNoAi(false);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Fleeing StrangeCreatureEntity has the highest priority, so when one comes within 10
        // blocks it overrides leaping and melee; both speed factors are 2.0, so it flees at double
        // speed whether the threat is near or far.
        this.goalSelector.addGoal(1, new AvoidEntityGoal(this, StrangeCreatureEntity.class, 10.0F, 2.0D, 2.0D));

        // Leaping at the current target with vertical strength 0.6 runs before melee, so it can
        // close distance before the attack goal takes over.
        this.goalSelector.addGoal(2, new LeapAtTargetGoal(this, 0.6F));
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.0D, true) {
            protected boolean canPerformAttack(LivingEntity entity) {
                // Allows a hit only when the attack cooldown is over, the target is in sight and
                // the squared distance is below this mob's width squared plus the target's width,
                // which is not squared. For example, with both widths 0.6 the bound is 0.36 + 0.6
                // = 0.96, a reach of about 0.98 blocks between centers.
                return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth() && this.mob.getSensing().hasLineOfSight(entity);
            }
        });

        // Target goals live in a separate selector from movement goals, and a lower number wins.
        // Retaliating against whoever hurt it therefore outranks every fixed target class below,
        // and the empty arrays mean no attacker class is exempt and no alerted-others filter is
        // applied.
        this.targetSelector.addGoal(4, (new HurtByTargetGoal(this, new Class[0])).setAlertOthers(new Class[0]));
        // Each NearestAttackableTargetGoal picks the closest visible entity of its class. The true
        // argument requires line of sight, and the false one skips the reachable-path check. The
        // lower numbers decide which class wins when several are in range.
        this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Villager.class, true, false));
        this.targetSelector.addGoal(6, new NearestAttackableTargetGoal(this, MagicalConstructGiantEntity.class, true, false));
        this.targetSelector.addGoal(7, new NearestAttackableTargetGoal(this, Player.class, true, false));
        this.targetSelector.addGoal(8, new NearestAttackableTargetGoal(this, FirstOrderSorcererEntity.class, true, false));
        this.targetSelector.addGoal(9, new NearestAttackableTargetGoal(this, SecondOrderSorcererEntity.class, true, false));
        this.targetSelector.addGoal(10, new NearestAttackableTargetGoal(this, ThirdOrderSorcererEntity.class, true, false));
        this.targetSelector.addGoal(11, new NearestAttackableTargetGoal(this, FourthOrderSorcererEntity.class, true, false));
        this.targetSelector.addGoal(12, new NearestAttackableTargetGoal(this, FifthOrderSorcererEntity.class, true, false));
        this.targetSelector.addGoal(13, new NearestAttackableTargetGoal(this, ApprenticeOfTheSorcererEntity.class, true, false));
        this.targetSelector.addGoal(14, new NearestAttackableTargetGoal(this, MasterOfMagicEntity.class, true, false));
        this.targetSelector.addGoal(15, new NearestAttackableTargetGoal(this, DreamlandGuardiansEntity.class, true, false));
        this.targetSelector.addGoal(16, new NearestAttackableTargetGoal(this, SlaveEntity.class, true, false));
        this.targetSelector.addGoal(17, new NearestAttackableTargetGoal(this, EnemySlaveEntity.class, true, false));
        this.targetSelector.addGoal(18, new NearestAttackableTargetGoal(this, BaneMageEntity.class, true, false));
        this.targetSelector.addGoal(19, new NearestAttackableTargetGoal(this, WickedDiscipleEntity.class, true, false));
        this.targetSelector.addGoal(20, new NearestAttackableTargetGoal(this, ReplicaWickedDiscipleEntity.class, true, false));
        this.targetSelector.addGoal(21, new NearestAttackableTargetGoal(this, WickedDiscipleUnleashedEntity.class, true, false));
        this.targetSelector.addGoal(22, new NearestAttackableTargetGoal(this, ReplicaWickedDiscipleUnleashedEntity.class, true, false));
        this.targetSelector.addGoal(23, new NearestAttackableTargetGoal(this, AbyssalRemnantWarriorEntity.class, true, false));
        this.targetSelector.addGoal(24, new NearestAttackableTargetGoal(this, FirstOrderFerociousGhostEntity.class, true, false));
        this.targetSelector.addGoal(25, new NearestAttackableTargetGoal(this, SecondOrderFerociousGhostEntity.class, true, false));
        this.targetSelector.addGoal(26, new NearestAttackableTargetGoal(this, ThirdOrderFerociousGhostEntity.class, true, false));
        this.targetSelector.addGoal(27, new NearestAttackableTargetGoal(this, FourthOrderFerociousGhostEntity.class, true, false));
        this.targetSelector.addGoal(28, new NearestAttackableTargetGoal(this, FifthOrderFerociousGhostEntity.class, true, false));
        this.targetSelector.addGoal(29, new NearestAttackableTargetGoal(this, FirstOrderMagicGhostEntity.class, true, false));
        this.targetSelector.addGoal(30, new NearestAttackableTargetGoal(this, SecondOrderMagicGhostEntity.class, true, false));
        this.targetSelector.addGoal(31, new NearestAttackableTargetGoal(this, ThirdOrderMagicGhostEntity.class, true, false));
        this.targetSelector.addGoal(32, new NearestAttackableTargetGoal(this, FourthOrderMagicGhostEntity.class, true, false));
        this.targetSelector.addGoal(33, new NearestAttackableTargetGoal(this, FifthOrderMagicGhostEntity.class, true, false));
        // AbstractGolem and TamableAnimal are base classes, so these two goals cover every
        // subclass, for example all golems and all tamable pets.
        this.targetSelector.addGoal(34, new NearestAttackableTargetGoal(this, AbstractGolem.class, true, false));
        this.targetSelector.addGoal(35, new NearestAttackableTargetGoal(this, TamableAnimal.class, true, false));
        this.targetSelector.addGoal(36, new NearestAttackableTargetGoal(this, Drowned.class, true, false));
        this.targetSelector.addGoal(37, new NearestAttackableTargetGoal(this, Pillager.class, true, false));
        this.targetSelector.addGoal(38, new NearestAttackableTargetGoal(this, Illusioner.class, true, false));
        this.targetSelector.addGoal(39, new NearestAttackableTargetGoal(this, Vindicator.class, true, false));
        this.targetSelector.addGoal(40, new NearestAttackableTargetGoal(this, Ravager.class, true, false));
        this.targetSelector.addGoal(41, new NearestAttackableTargetGoal(this, Allay.class, true, false));
        this.targetSelector.addGoal(42, new NearestAttackableTargetGoal(this, Evoker.class, true, false));
        this.targetSelector.addGoal(43, new NearestAttackableTargetGoal(this, Vex.class, true, false));
        this.targetSelector.addGoal(44, new NearestAttackableTargetGoal(this, Witch.class, true, false));
        this.targetSelector.addGoal(45, new NearestAttackableTargetGoal(this, EnderMan.class, true, false));
        this.targetSelector.addGoal(46, new NearestAttackableTargetGoal(this, Vex.class, true, false));
        this.targetSelector.addGoal(47, new NearestAttackableTargetGoal(this, Warden.class, true, false));
        this.targetSelector.addGoal(48, new NearestAttackableTargetGoal(this, Zoglin.class, true, false));
        this.targetSelector.addGoal(49, new NearestAttackableTargetGoal(this, WanderingTrader.class, true, false));
        this.targetSelector.addGoal(50, new NearestAttackableTargetGoal(this, ZombifiedPiglin.class, true, false));
        this.targetSelector.addGoal(51, new NearestAttackableTargetGoal(this, Piglin.class, true, false));
        this.targetSelector.addGoal(52, new NearestAttackableTargetGoal(this, PiglinBrute.class, true, false));
        this.targetSelector.addGoal(53, new NearestAttackableTargetGoal(this, Zombie.class, true, false));
        // This is the only target goal whose last argument is true, so a zombie villager is picked
        // only when a path to it can be reached.
        this.targetSelector.addGoal(54, new NearestAttackableTargetGoal(this, ZombieVillager.class, true, true));
        // The predicate accepts every difficulty, so door breaking is not limited to Hard
        // difficulty. At priority 55 it yields to fleeing, leaping and melee.
        this.goalSelector.addGoal(55, new BreakDoorGoal(this, (e) -> {
            return true;
        }));
        // Lets the mob climb out onto powder snow instead of sinking into it, but only when no
        // higher-priority goal holds the controls.
        this.goalSelector.addGoal(56, new ClimbOnTopOfPowderSnowGoal(this, this.level()));
        // Wandering at 0.8 times base speed is near the bottom of the list, so it runs only when
        // nothing more urgent is active.
        this.goalSelector.addGoal(57, new RandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(58, new RandomLookAroundGoal(this));
        // Swimming sits at the lowest priority here, so higher goals that share its control flags
        // can keep it from running.
        this.goalSelector.addGoal(59, new FloatGoal(this));
    }

    @Override
    public Vec3 getPassengerRidingPosition(Entity entity) {
        // Lowers each rider's seat by about 0.35 blocks from the default position; only the Y
        // component changes.
        return super.getPassengerRidingPosition(entity).add(0.0D, -0.3499999940395355D, 0.0D);
    }

    public SoundEvent getAmbientSound() {
        // The sound is looked up by id in the registry on every call rather than cached. This id
        // uses the magic_stone namespace, while the hurt and death sounds reuse vanilla husk
        // sounds.
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:mild_chaos_eroded_remnant_ambient"));
    }

    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.husk.hurt"));
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.husk.death"));
    }

    // Immune to drowning and wither damage
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        // Returning false reports that no damage was taken, so super.hurtServer never runs and
        // health, knockback and the hurt sound stay untouched.
        if (damagesource.is(DamageTypes.DROWN)) {
            return false;
        } else if (!damagesource.is(DamageTypes.WITHER) && !damagesource.is(DamageTypes.WITHER_SKULL)) {
            // Every other damage type goes through the normal Monster damage path, where the armor
            // value from createAttributes reduces it.
            return super.hurtServer(level, damagesource, amount);
        } else {
            return false;
        }
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
        // The superclass runs first so the standard spawn setup is complete before the shared
        // procedure sees the entity; its group data is returned unchanged.
        SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
        // Passes the spawn position and the entity itself, so the procedure acts at the exact
        // point where the mob appears.
        ChaosCreatureSpawnActionProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
        return retval;
    }

    public boolean isPushedByFluid() {
        // Water and other fluid currents do not move this mob.
        return false;
    }

    public boolean isPushable() {
        // Together with the two empty overrides below, this removes collision pushing in both
        // directions: other entities cannot shove it, and it does not shove them.
        return false;
    }

    protected void doPush(Entity entityIn) {
    }

    protected void pushEntities() {
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // REPLACE overrides any placement already registered for this type. Spawns must be on
        // solid ground, with height measured on the heightmap that ignores leaves.
        event.register(CalriRexModEntities.MILD_CHAOS_ERODED_REMNANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
            // The checks short-circuit left to right: Peaceful difficulty rejects first, then the
            // light-level test, then the general mob spawn rules.
            return world.getDifficulty() != Difficulty.PEACEFUL && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random);
        }, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base mob attributes and overrides selected values, so any attribute not
        // listed keeps its default.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
        builder = builder.add(Attributes.MAX_HEALTH, 1000.0D);
        // Armor 20 cuts most incoming damage that reaches super.hurtServer.
        builder = builder.add(Attributes.ARMOR, 20.0D);
        // Attack damage 60 is the base damage of each melee hit from the attack goal in
        // registerGoals.
        builder = builder.add(Attributes.ATTACK_DAMAGE, 60.0D);
        // A follow range of 48 limits how far away the target goals can find and track a target.
        builder = builder.add(Attributes.FOLLOW_RANGE, 48.0D);
        // Step height 1.0 lets it walk up full-block ledges without jumping.
        builder = builder.add(Attributes.STEP_HEIGHT, 1.0D);
        // Knockback resistance 0.5 halves the chance of being knocked back.
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.5D);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 3.0D);
        return builder;
    }
}
