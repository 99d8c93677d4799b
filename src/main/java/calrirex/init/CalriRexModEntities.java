/*
 * Declares the mod's entity types as DeferredHolder fields backed by one DeferredRegister in the
 * magic_stone namespace, and answers two load-time events. Each field calls register(), which
 * stores a supplier that builds the EntityType only when the register fills the entity registry;
 * other code reaches a type through its holder's get(). The MISC types use 0.5 × 0.5 boxes and
 * per-tick position updates. The MONSTER and CREATURE types use 0.6 × 1.8 boxes (STRANGE_CREATURE
 * is 1 wide) and updates every third tick. registerAttributes then hands each listed mob type its
 * default attributes, and init passes the spawn-placement event to three mob classes.
 */
package calrirex.init;

import calrirex.entity.AbyssalRemnantWarriorEntity;
import calrirex.entity.AbyssofMadnessEntity;
import calrirex.entity.ApprenticeOfTheSorcererEntity;
import calrirex.entity.BaneMageEntity;
import calrirex.entity.ChaosFiendRioterEntity;
import calrirex.entity.DimensionCrackShellsEntity;
import calrirex.entity.DimensionTearingShellsEntity;
import calrirex.entity.DreamlandGuardiansEntity;
import calrirex.entity.DreamlandPollenDustEntity;
import calrirex.entity.EnemyAbyssofMadnessEntity;
import calrirex.entity.EnemySlaveEntity;
import calrirex.entity.EnergyBallEntity;
import calrirex.entity.FifthOderSpaceTearingShellsEntity;
import calrirex.entity.FifthOrderBlastingShellsEntity;
import calrirex.entity.FifthOrderDestructiveShellsEntity;
import calrirex.entity.FifthOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FifthOrderExileShellsEntity;
import calrirex.entity.FifthOrderFerociousGhostEntity;
import calrirex.entity.FifthOrderHeartWrenchingShellEntity;
import calrirex.entity.FifthOrderImpactShellsEntity;
import calrirex.entity.FifthOrderImprisonmentShellsEntity;
import calrirex.entity.FifthOrderInterferenceShellsEntity;
import calrirex.entity.FifthOrderMagicGhostEntity;
import calrirex.entity.FifthOrderMagicShieldEntity;
import calrirex.entity.FifthOrderMindControlShellsEntity;
import calrirex.entity.FifthOrderPurificationShellsEntity;
import calrirex.entity.FifthOrderRegenerationShellsEntity;
import calrirex.entity.FifthOrderSorcererEntity;
import calrirex.entity.FifthOrderSpaceBlockShellsEntity;
import calrirex.entity.FirstOderSpaceTearingShellsEntity;
import calrirex.entity.FirstOrderBlastingShellsEntity;
import calrirex.entity.FirstOrderDestructiveShellsEntity;
import calrirex.entity.FirstOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FirstOrderExileShellsEntity;
import calrirex.entity.FirstOrderFerociousGhostEntity;
import calrirex.entity.FirstOrderHeartWrenchingShellEntity;
import calrirex.entity.FirstOrderImpactShellsEntity;
import calrirex.entity.FirstOrderImprisonmentShellsEntity;
import calrirex.entity.FirstOrderInterferenceShellsEntity;
import calrirex.entity.FirstOrderMagicGhostEntity;
import calrirex.entity.FirstOrderMagicShieldEntity;
import calrirex.entity.FirstOrderMindControlShellsEntity;
import calrirex.entity.FirstOrderPurificationShellsEntity;
import calrirex.entity.FirstOrderRegenerationShellsEntity;
import calrirex.entity.FirstOrderSorcererEntity;
import calrirex.entity.FirstOrderSpaceBlockShellsEntity;
import calrirex.entity.FourthOderSpaceTearingShellsEntity;
import calrirex.entity.FourthOrderBlastingShellsEntity;
import calrirex.entity.FourthOrderDestructiveShellsEntity;
import calrirex.entity.FourthOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FourthOrderExileShellsEntity;
import calrirex.entity.FourthOrderFerociousGhostEntity;
import calrirex.entity.FourthOrderHeartWrenchingShellEntity;
import calrirex.entity.FourthOrderImpactShellsEntity;
import calrirex.entity.FourthOrderImprisonmentShellsEntity;
import calrirex.entity.FourthOrderInterferenceShellsEntity;
import calrirex.entity.FourthOrderMagicGhostEntity;
import calrirex.entity.FourthOrderMagicShieldEntity;
import calrirex.entity.FourthOrderMindControlShellsEntity;
import calrirex.entity.FourthOrderPurificationShellsEntity;
import calrirex.entity.FourthOrderRegenerationShellsEntity;
import calrirex.entity.FourthOrderSorcererEntity;
import calrirex.entity.FourthOrderSpaceBlockShellsEntity;
import calrirex.entity.HealingShellsEntity;
import calrirex.entity.InfectedChiEEntity;
import calrirex.entity.InfectedMengLiEntity;
import calrirex.entity.MagicParticleEntity;
import calrirex.entity.MagicShieldEntity;
import calrirex.entity.MagicalConstructGiantDummyEntity;
import calrirex.entity.MagicalConstructGiantEntity;
import calrirex.entity.MasterOfMagicEntity;
import calrirex.entity.MengLiEntity;
import calrirex.entity.MildChaosErodedRemnantEntity;
import calrirex.entity.ReplicaAbyssalRemnantWarriorEntity;
import calrirex.entity.ReplicaWickedDiscipleEntity;
import calrirex.entity.ReplicaWickedDiscipleUnleashedEntity;
import calrirex.entity.SecondOderSpaceTearingShellsEntity;
import calrirex.entity.SecondOrderBlastingShellsEntity;
import calrirex.entity.SecondOrderDestructiveShellsEntity;
import calrirex.entity.SecondOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.SecondOrderExileShellsEntity;
import calrirex.entity.SecondOrderFerociousGhostEntity;
import calrirex.entity.SecondOrderHeartWrenchingShellEntity;
import calrirex.entity.SecondOrderImpactShellsEntity;
import calrirex.entity.SecondOrderImprisonmentShellsEntity;
import calrirex.entity.SecondOrderInterferenceShellsEntity;
import calrirex.entity.SecondOrderMagicGhostEntity;
import calrirex.entity.SecondOrderMagicShieldEntity;
import calrirex.entity.SecondOrderMindControlShellsEntity;
import calrirex.entity.SecondOrderPurificationShellsEntity;
import calrirex.entity.SecondOrderRegenerationShellsEntity;
import calrirex.entity.SecondOrderSorcererEntity;
import calrirex.entity.SecondOrderSpaceBlockShellsEntity;
import calrirex.entity.SlaveEntity;
import calrirex.entity.StarsEntity;
import calrirex.entity.StrangeCreatureEntity;
import calrirex.entity.StrangerEntity;
import calrirex.entity.TheSpearOfAbyssEntity;
import calrirex.entity.ThirdOderSpaceTearingShellsEntity;
import calrirex.entity.ThirdOrderBlastingShellsEntity;
import calrirex.entity.ThirdOrderDestructiveShellsEntity;
import calrirex.entity.ThirdOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.ThirdOrderExileShellsEntity;
import calrirex.entity.ThirdOrderFerociousGhostEntity;
import calrirex.entity.ThirdOrderHeartWrenchingShellEntity;
import calrirex.entity.ThirdOrderImpactShellsEntity;
import calrirex.entity.ThirdOrderImprisonmentShellsEntity;
import calrirex.entity.ThirdOrderInterferenceShellsEntity;
import calrirex.entity.ThirdOrderMagicGhostEntity;
import calrirex.entity.ThirdOrderMagicShieldEntity;
import calrirex.entity.ThirdOrderMindControlShellsEntity;
import calrirex.entity.ThirdOrderPurificationShellsEntity;
import calrirex.entity.ThirdOrderRegenerationShellsEntity;
import calrirex.entity.ThirdOrderSorcererEntity;
import calrirex.entity.ThirdOrderSpaceBlockShellsEntity;
import calrirex.entity.WickedDiscipleEntity;
import calrirex.entity.WickedDiscipleUnleashedEntity;
import calrirex.entity.WishingStarEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's entity types. The class is subscribed on the mod event bus, so the default
 * attributes and spawn placements below are set once while the game loads.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CalriRexModEntities {
	/**
	 * The namespace here and the one register() writes into each ResourceKey are typed separately.
	 * Both must read magic_stone so that an entry's registry id and its type's key agree. Entries
	 * appear only once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "magic_stone");
	/**
	 * Mobs are 0.6 wide and 1.8 tall unless the code says otherwise.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MagicParticleEntity>> MAGIC_PARTICLE = register("magic_particle",
			EntityType.Builder.<MagicParticleEntity>of(MagicParticleEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Projectiles are tracked by clients and updated every tick so their flight looks smooth.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HealingShellsEntity>> HEALING_SHELLS = register("healing_shells",
			EntityType.Builder.<HealingShellsEntity>of(HealingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Blasting shells come in five orders, each with its own class and name but the same builder
	 * settings. register("first_order_blasting_shells", …) yields the id
	 * magic_stone:first_order_blasting_shells, which every saved entity of this type records.
	 * Renaming the string would therefore leave previously saved shells with an id that no longer
	 * exists.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderBlastingShellsEntity>> FIRST_ORDER_BLASTING_SHELLS = register("first_order_blasting_shells",
			EntityType.Builder.<FirstOrderBlastingShellsEntity>of(FirstOrderBlastingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * MISC keeps these shells out of natural spawning and its caps, so they appear only when code
	 * or a command spawns them.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderBlastingShellsEntity>> SECOND_ORDER_BLASTING_SHELLS = register("second_order_blasting_shells",
			EntityType.Builder.<SecondOrderBlastingShellsEntity>of(SecondOrderBlastingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * ThirdOrderBlastingShellsEntity::new matches its (type, level) constructor, which the type
	 * calls whenever it needs a fresh instance, such as when reading one from a save or when a
	 * client gets its spawn packet.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderBlastingShellsEntity>> THIRD_ORDER_BLASTING_SHELLS = register("third_order_blasting_shells",
			EntityType.Builder.<ThirdOrderBlastingShellsEntity>of(ThirdOrderBlastingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * The tracking range of 64 is counted in chunks, so 64 × 16 = 1024 blocks. The server also
	 * caps it by its view distance, so at a view distance of 10 clients see these shells only
	 * within 160 blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderBlastingShellsEntity>> FOURTH_ORDER_BLASTING_SHELLS = register("fourth_order_blasting_shells",
			EntityType.Builder.<FourthOrderBlastingShellsEntity>of(FourthOrderBlastingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * updateInterval(1) sends position changes every tick, 20 times a second, so clients follow a
	 * fast shell closely instead of interpolating long stretches between packets.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderBlastingShellsEntity>> FIFTH_ORDER_BLASTING_SHELLS = register("fifth_order_blasting_shells",
			EntityType.Builder.<FifthOrderBlastingShellsEntity>of(FifthOrderBlastingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Impact shells repeat the blasting pattern of five orders with 0.5 × 0.5 boxes. With the
	 * default eye ratio of 0.85, each gets an eye height of 0.425 blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderImpactShellsEntity>> FIRST_ORDER_IMPACT_SHELLS = register("first_order_impact_shells",
			EntityType.Builder.<FirstOrderImpactShellsEntity>of(FirstOrderImpactShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * The holder can be read only after registration; calling get() before the register has filled
	 * fails rather than returning null.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderImpactShellsEntity>> SECOND_ORDER_IMPACT_SHELLS = register("second_order_impact_shells",
			EntityType.Builder.<SecondOrderImpactShellsEntity>of(SecondOrderImpactShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * The box size is what the arrow physics sweep along the path each tick when looking for hits,
	 * so widening it changes which targets a shell strikes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderImpactShellsEntity>> THIRD_ORDER_IMPACT_SHELLS = register("third_order_impact_shells",
			EntityType.Builder.<ThirdOrderImpactShellsEntity>of(ThirdOrderImpactShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Java code finds the type through this field, while saves and commands use the string, for
	 * example /summon magic_stone:fourth_order_impact_shells.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderImpactShellsEntity>> FOURTH_ORDER_IMPACT_SHELLS = register("fourth_order_impact_shells",
			EntityType.Builder.<FourthOrderImpactShellsEntity>of(FourthOrderImpactShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * DeferredRegister rejects a second register() call with a name already used, so each of these
	 * strings must stay unique within this class, or class loading fails.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderImpactShellsEntity>> FIFTH_ORDER_IMPACT_SHELLS = register("fifth_order_impact_shells",
			EntityType.Builder.<FifthOrderImpactShellsEntity>of(FifthOrderImpactShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Purification shells are five more orders with the shared shell settings; only the classes
	 * decide how each order behaves.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderPurificationShellsEntity>> FIRST_ORDER_PURIFICATION_SHELLS = register("first_order_purification_shells",
			EntityType.Builder.<FirstOrderPurificationShellsEntity>of(FirstOrderPurificationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderPurificationShellsEntity>> SECOND_ORDER_PURIFICATION_SHELLS = register("second_order_purification_shells",
			EntityType.Builder.<SecondOrderPurificationShellsEntity>of(SecondOrderPurificationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * ThirdOrderPurificationShellsEntity overrides no tick, so in flight it acts as a plain arrow
	 * whose getItem returns the purification shell item.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderPurificationShellsEntity>> THIRD_ORDER_PURIFICATION_SHELLS = register("third_order_purification_shells",
			EntityType.Builder.<ThirdOrderPurificationShellsEntity>of(ThirdOrderPurificationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderPurificationShellsEntity>> FOURTH_ORDER_PURIFICATION_SHELLS = register("fourth_order_purification_shells",
			EntityType.Builder.<FourthOrderPurificationShellsEntity>of(FourthOrderPurificationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderPurificationShellsEntity>> FIFTH_ORDER_PURIFICATION_SHELLS = register("fifth_order_purification_shells",
			EntityType.Builder.<FifthOrderPurificationShellsEntity>of(FifthOrderPurificationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Regeneration shells, five orders again. Because all the shell builders are written out one
	 * by one, a size or range change has to be copied to every line that should get it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderRegenerationShellsEntity>> FIRST_ORDER_REGENERATION_SHELLS = register("first_order_regeneration_shells",
			EntityType.Builder.<FirstOrderRegenerationShellsEntity>of(FirstOrderRegenerationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderRegenerationShellsEntity>> SECOND_ORDER_REGENERATION_SHELLS = register("second_order_regeneration_shells",
			EntityType.Builder.<SecondOrderRegenerationShellsEntity>of(SecondOrderRegenerationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderRegenerationShellsEntity>> THIRD_ORDER_REGENERATION_SHELLS = register("third_order_regeneration_shells",
			EntityType.Builder.<ThirdOrderRegenerationShellsEntity>of(ThirdOrderRegenerationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderRegenerationShellsEntity>> FOURTH_ORDER_REGENERATION_SHELLS = register("fourth_order_regeneration_shells",
			EntityType.Builder.<FourthOrderRegenerationShellsEntity>of(FourthOrderRegenerationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderRegenerationShellsEntity>> FIFTH_ORDER_REGENERATION_SHELLS = register("fifth_order_regeneration_shells",
			EntityType.Builder.<FifthOrderRegenerationShellsEntity>of(FifthOrderRegenerationShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Magic shields are 0.6 × 1.8 MONSTER mobs, so each needs a default-attribute entry, and
	 * registerAttributes gives one to all five orders.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderMagicShieldEntity>> FIRST_ORDER_MAGIC_SHIELD = register("first_order_magic_shield",
			EntityType.Builder.<FirstOrderMagicShieldEntity>of(FirstOrderMagicShieldEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * updateInterval(3) sends position packets every third tick, about 6.7 a second, and clients
	 * smooth the movement between them.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderMagicShieldEntity>> SECOND_ORDER_MAGIC_SHIELD = register("second_order_magic_shield",
			EntityType.Builder.<SecondOrderMagicShieldEntity>of(SecondOrderMagicShieldEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The holder's exact type EntityType<ThirdOrderMagicShieldEntity> matches the constructor
	 * parameter that the ::new reference needs.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderMagicShieldEntity>> THIRD_ORDER_MAGIC_SHIELD = register("third_order_magic_shield",
			EntityType.Builder.<ThirdOrderMagicShieldEntity>of(ThirdOrderMagicShieldEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderMagicShieldEntity>> FOURTH_ORDER_MAGIC_SHIELD = register("fourth_order_magic_shield",
			EntityType.Builder.<FourthOrderMagicShieldEntity>of(FourthOrderMagicShieldEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderMagicShieldEntity>> FIFTH_ORDER_MAGIC_SHIELD = register("fifth_order_magic_shield",
			EntityType.Builder.<FifthOrderMagicShieldEntity>of(FifthOrderMagicShieldEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Five sorcerer orders share this builder; the third order's class gives 10 health, 3 attack
	 * damage, 0.3 speed and no armor.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderSorcererEntity>> FIRST_ORDER_SORCERER = register("first_order_sorcerer",
			EntityType.Builder.<FirstOrderSorcererEntity>of(FirstOrderSorcererEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderSorcererEntity>> SECOND_ORDER_SORCERER = register("second_order_sorcerer",
			EntityType.Builder.<SecondOrderSorcererEntity>of(SecondOrderSorcererEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderSorcererEntity>> THIRD_ORDER_SORCERER = register("third_order_sorcerer",
			EntityType.Builder.<ThirdOrderSorcererEntity>of(ThirdOrderSorcererEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderSorcererEntity>> FOURTH_ORDER_SORCERER = register("fourth_order_sorcerer",
			EntityType.Builder.<FourthOrderSorcererEntity>of(FourthOrderSorcererEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderSorcererEntity>> FIFTH_ORDER_SORCERER = register("fifth_order_sorcerer",
			EntityType.Builder.<FifthOrderSorcererEntity>of(FifthOrderSorcererEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The third-order ferocious and magic ghosts run MagicGhostSpawnActionProcedure in
	 * finalizeSpawn. Creating one through this type with a spawn egg or /summon triggers it, while
	 * loading one from a save does not.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderFerociousGhostEntity>> FIRST_ORDER_FEROCIOUS_GHOST = register("first_order_ferocious_ghost",
			EntityType.Builder.<FirstOrderFerociousGhostEntity>of(FirstOrderFerociousGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderFerociousGhostEntity>> SECOND_ORDER_FEROCIOUS_GHOST = register("second_order_ferocious_ghost",
			EntityType.Builder.<SecondOrderFerociousGhostEntity>of(SecondOrderFerociousGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ThirdOrderFerociousGhostEntity is a Monster. Once it is farther than the category's
	 * 128-block despawn distance from every player and is not set persistent, the game removes it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderFerociousGhostEntity>> THIRD_ORDER_FEROCIOUS_GHOST = register("third_order_ferocious_ghost",
			EntityType.Builder.<ThirdOrderFerociousGhostEntity>of(ThirdOrderFerociousGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderFerociousGhostEntity>> FOURTH_ORDER_FEROCIOUS_GHOST = register("fourth_order_ferocious_ghost",
			EntityType.Builder.<FourthOrderFerociousGhostEntity>of(FourthOrderFerociousGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderFerociousGhostEntity>> FIFTH_ORDER_FEROCIOUS_GHOST = register("fifth_order_ferocious_ghost",
			EntityType.Builder.<FifthOrderFerociousGhostEntity>of(FifthOrderFerociousGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Magic ghosts mirror the ferocious ghosts in builder settings and, for the third order, in
	 * attributes and spawn procedure; only the class and the name differ.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderMagicGhostEntity>> FIRST_ORDER_MAGIC_GHOST = register("first_order_magic_ghost",
			EntityType.Builder.<FirstOrderMagicGhostEntity>of(FirstOrderMagicGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderMagicGhostEntity>> SECOND_ORDER_MAGIC_GHOST = register("second_order_magic_ghost",
			EntityType.Builder.<SecondOrderMagicGhostEntity>of(SecondOrderMagicGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderMagicGhostEntity>> THIRD_ORDER_MAGIC_GHOST = register("third_order_magic_ghost",
			EntityType.Builder.<ThirdOrderMagicGhostEntity>of(ThirdOrderMagicGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderMagicGhostEntity>> FOURTH_ORDER_MAGIC_GHOST = register("fourth_order_magic_ghost",
			EntityType.Builder.<FourthOrderMagicGhostEntity>of(FourthOrderMagicGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderMagicGhostEntity>> FIFTH_ORDER_MAGIC_GHOST = register("fifth_order_magic_ghost",
			EntityType.Builder.<FifthOrderMagicGhostEntity>of(FifthOrderMagicGhostEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * StrangeCreatureEntity counts on a width of 1.0 in its reach test.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<StrangeCreatureEntity>> STRANGE_CREATURE = register("strange_creature",
			EntityType.Builder.<StrangeCreatureEntity>of(StrangeCreatureEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(1f, 1.8f));
	/**
	 * Space block shells are five more MISC projectiles sized 0.5 × 0.5 with no attribute entries,
	 * since arrows are not living entities.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderSpaceBlockShellsEntity>> FIRST_ORDER_SPACE_BLOCK_SHELLS = register("first_order_space_block_shells",
			EntityType.Builder.<FirstOrderSpaceBlockShellsEntity>of(FirstOrderSpaceBlockShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderSpaceBlockShellsEntity>> SECOND_ORDER_SPACE_BLOCK_SHELLS = register("second_order_space_block_shells",
			EntityType.Builder.<SecondOrderSpaceBlockShellsEntity>of(SecondOrderSpaceBlockShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderSpaceBlockShellsEntity>> THIRD_ORDER_SPACE_BLOCK_SHELLS = register("third_order_space_block_shells",
			EntityType.Builder.<ThirdOrderSpaceBlockShellsEntity>of(ThirdOrderSpaceBlockShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderSpaceBlockShellsEntity>> FOURTH_ORDER_SPACE_BLOCK_SHELLS = register("fourth_order_space_block_shells",
			EntityType.Builder.<FourthOrderSpaceBlockShellsEntity>of(FourthOrderSpaceBlockShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderSpaceBlockShellsEntity>> FIFTH_ORDER_SPACE_BLOCK_SHELLS = register("fifth_order_space_block_shells",
			EntityType.Builder.<FifthOrderSpaceBlockShellsEntity>of(FifthOrderSpaceBlockShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * SLAVE is a mob, so it also gets an entry in registerAttributes; a living type left out there
	 * would have no default attributes to build its attribute map from.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SlaveEntity>> SLAVE = register("slave",
			EntityType.Builder.<SlaveEntity>of(SlaveEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Destructive shells: the third order's class only sets its displayed item and an empty pickup
	 * fallback, so its flight is the base arrow's.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderDestructiveShellsEntity>> FIRST_ORDER_DESTRUCTIVE_SHELLS = register("first_order_destructive_shells",
			EntityType.Builder.<FirstOrderDestructiveShellsEntity>of(FirstOrderDestructiveShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderDestructiveShellsEntity>> SECOND_ORDER_DESTRUCTIVE_SHELLS = register("second_order_destructive_shells",
			EntityType.Builder.<SecondOrderDestructiveShellsEntity>of(SecondOrderDestructiveShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderDestructiveShellsEntity>> THIRD_ORDER_DESTRUCTIVE_SHELLS = register("third_order_destructive_shells",
			EntityType.Builder.<ThirdOrderDestructiveShellsEntity>of(ThirdOrderDestructiveShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderDestructiveShellsEntity>> FOURTH_ORDER_DESTRUCTIVE_SHELLS = register("fourth_order_destructive_shells",
			EntityType.Builder.<FourthOrderDestructiveShellsEntity>of(FourthOrderDestructiveShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderDestructiveShellsEntity>> FIFTH_ORDER_DESTRUCTIVE_SHELLS = register("fifth_order_destructive_shells",
			EntityType.Builder.<FifthOrderDestructiveShellsEntity>of(FifthOrderDestructiveShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Interference shells, five orders with the shared MISC shell settings.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderInterferenceShellsEntity>> FIRST_ORDER_INTERFERENCE_SHELLS = register("first_order_interference_shells",
			EntityType.Builder.<FirstOrderInterferenceShellsEntity>of(FirstOrderInterferenceShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderInterferenceShellsEntity>> SECOND_ORDER_INTERFERENCE_SHELLS = register("second_order_interference_shells",
			EntityType.Builder.<SecondOrderInterferenceShellsEntity>of(SecondOrderInterferenceShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderInterferenceShellsEntity>> THIRD_ORDER_INTERFERENCE_SHELLS = register("third_order_interference_shells",
			EntityType.Builder.<ThirdOrderInterferenceShellsEntity>of(ThirdOrderInterferenceShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderInterferenceShellsEntity>> FOURTH_ORDER_INTERFERENCE_SHELLS = register("fourth_order_interference_shells",
			EntityType.Builder.<FourthOrderInterferenceShellsEntity>of(FourthOrderInterferenceShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderInterferenceShellsEntity>> FIFTH_ORDER_INTERFERENCE_SHELLS = register("fifth_order_interference_shells",
			EntityType.Builder.<FifthOrderInterferenceShellsEntity>of(FifthOrderInterferenceShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Mind control shells, again five orders with builders identical to the other shell families.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderMindControlShellsEntity>> FIRST_ORDER_MIND_CONTROL_SHELLS = register("first_order_mind_control_shells",
			EntityType.Builder.<FirstOrderMindControlShellsEntity>of(FirstOrderMindControlShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderMindControlShellsEntity>> SECOND_ORDER_MIND_CONTROL_SHELLS = register("second_order_mind_control_shells",
			EntityType.Builder.<SecondOrderMindControlShellsEntity>of(SecondOrderMindControlShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderMindControlShellsEntity>> THIRD_ORDER_MIND_CONTROL_SHELLS = register("third_order_mind_control_shells",
			EntityType.Builder.<ThirdOrderMindControlShellsEntity>of(ThirdOrderMindControlShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderMindControlShellsEntity>> FOURTH_ORDER_MIND_CONTROL_SHELLS = register("fourth_order_mind_control_shells",
			EntityType.Builder.<FourthOrderMindControlShellsEntity>of(FourthOrderMindControlShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderMindControlShellsEntity>> FIFTH_ORDER_MIND_CONTROL_SHELLS = register("fifth_order_mind_control_shells",
			EntityType.Builder.<FifthOrderMindControlShellsEntity>of(FifthOrderMindControlShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * The space tearing names are spelled first_oder … fifth_oder, and the Java fields and classes
	 * match them. Since the string is the id stored in saves, it has to stay exactly as written
	 * for entities already in a world to load.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOderSpaceTearingShellsEntity>> FIRST_ODER_SPACE_TEARING_SHELLS = register("first_oder_space_tearing_shells",
			EntityType.Builder.<FirstOderSpaceTearingShellsEntity>of(FirstOderSpaceTearingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOderSpaceTearingShellsEntity>> SECOND_ODER_SPACE_TEARING_SHELLS = register("second_oder_space_tearing_shells",
			EntityType.Builder.<SecondOderSpaceTearingShellsEntity>of(SecondOderSpaceTearingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOderSpaceTearingShellsEntity>> THIRD_ODER_SPACE_TEARING_SHELLS = register("third_oder_space_tearing_shells",
			EntityType.Builder.<ThirdOderSpaceTearingShellsEntity>of(ThirdOderSpaceTearingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOderSpaceTearingShellsEntity>> FOURTH_ODER_SPACE_TEARING_SHELLS = register("fourth_oder_space_tearing_shells",
			EntityType.Builder.<FourthOderSpaceTearingShellsEntity>of(FourthOderSpaceTearingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOderSpaceTearingShellsEntity>> FIFTH_ODER_SPACE_TEARING_SHELLS = register("fifth_oder_space_tearing_shells",
			EntityType.Builder.<FifthOderSpaceTearingShellsEntity>of(FifthOderSpaceTearingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Energy absorption shells. The third order adds a per-tick particle procedure in its class,
	 * but its builder is no different from the rest.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderEnergyAbsorptionShellsEntity>> FIRST_ORDER_ENERGY_ABSORPTION_SHELLS = register("first_order_energy_absorption_shells",
			EntityType.Builder.<FirstOrderEnergyAbsorptionShellsEntity>of(FirstOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderEnergyAbsorptionShellsEntity>> SECOND_ORDER_ENERGY_ABSORPTION_SHELLS = register("second_order_energy_absorption_shells",
			EntityType.Builder.<SecondOrderEnergyAbsorptionShellsEntity>of(SecondOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderEnergyAbsorptionShellsEntity>> THIRD_ORDER_ENERGY_ABSORPTION_SHELLS = register("third_order_energy_absorption_shells",
			EntityType.Builder.<ThirdOrderEnergyAbsorptionShellsEntity>of(ThirdOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderEnergyAbsorptionShellsEntity>> FOURTH_ORDER_ENERGY_ABSORPTION_SHELLS = register("fourth_order_energy_absorption_shells",
			EntityType.Builder.<FourthOrderEnergyAbsorptionShellsEntity>of(FourthOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderEnergyAbsorptionShellsEntity>> FIFTH_ORDER_ENERGY_ABSORPTION_SHELLS = register("fifth_order_energy_absorption_shells",
			EntityType.Builder.<FifthOrderEnergyAbsorptionShellsEntity>of(FifthOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * The apprentice and the master are plain 0.6 × 1.8 MONSTER mobs, each with its own attribute
	 * entry further down.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ApprenticeOfTheSorcererEntity>> APPRENTICE_OF_THE_SORCERER = register("apprentice_of_the_sorcerer",
			EntityType.Builder.<ApprenticeOfTheSorcererEntity>of(ApprenticeOfTheSorcererEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MasterOfMagicEntity>> MASTER_OF_MAGIC = register("master_of_magic",
			EntityType.Builder.<MasterOfMagicEntity>of(MasterOfMagicEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The heart wrenching names end in the singular shell, and the classes follow the same
	 * spelling.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderHeartWrenchingShellEntity>> FIRST_ORDER_HEART_WRENCHING_SHELL = register("first_order_heart_wrenching_shell",
			EntityType.Builder.<FirstOrderHeartWrenchingShellEntity>of(FirstOrderHeartWrenchingShellEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderHeartWrenchingShellEntity>> SECOND_ORDER_HEART_WRENCHING_SHELL = register("second_order_heart_wrenching_shell",
			EntityType.Builder.<SecondOrderHeartWrenchingShellEntity>of(SecondOrderHeartWrenchingShellEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderHeartWrenchingShellEntity>> THIRD_ORDER_HEART_WRENCHING_SHELL = register("third_order_heart_wrenching_shell",
			EntityType.Builder.<ThirdOrderHeartWrenchingShellEntity>of(ThirdOrderHeartWrenchingShellEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderHeartWrenchingShellEntity>> FOURTH_ORDER_HEART_WRENCHING_SHELL = register("fourth_order_heart_wrenching_shell",
			EntityType.Builder.<FourthOrderHeartWrenchingShellEntity>of(FourthOrderHeartWrenchingShellEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderHeartWrenchingShellEntity>> FIFTH_ORDER_HEART_WRENCHING_SHELL = register("fifth_order_heart_wrenching_shell",
			EntityType.Builder.<FifthOrderHeartWrenchingShellEntity>of(FifthOrderHeartWrenchingShellEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Exile shells; the third order calls ExileShellsParticleActionProcedure after each tick's
	 * movement.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderExileShellsEntity>> FIRST_ORDER_EXILE_SHELLS = register("first_order_exile_shells",
			EntityType.Builder.<FirstOrderExileShellsEntity>of(FirstOrderExileShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderExileShellsEntity>> SECOND_ORDER_EXILE_SHELLS = register("second_order_exile_shells",
			EntityType.Builder.<SecondOrderExileShellsEntity>of(SecondOrderExileShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderExileShellsEntity>> THIRD_ORDER_EXILE_SHELLS = register("third_order_exile_shells",
			EntityType.Builder.<ThirdOrderExileShellsEntity>of(ThirdOrderExileShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderExileShellsEntity>> FOURTH_ORDER_EXILE_SHELLS = register("fourth_order_exile_shells",
			EntityType.Builder.<FourthOrderExileShellsEntity>of(FourthOrderExileShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderExileShellsEntity>> FIFTH_ORDER_EXILE_SHELLS = register("fifth_order_exile_shells",
			EntityType.Builder.<FifthOrderExileShellsEntity>of(FifthOrderExileShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Imprisonment shells complete the set of five-order shell families.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstOrderImprisonmentShellsEntity>> FIRST_ORDER_IMPRISONMENT_SHELLS = register("first_order_imprisonment_shells",
			EntityType.Builder.<FirstOrderImprisonmentShellsEntity>of(FirstOrderImprisonmentShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondOrderImprisonmentShellsEntity>> SECOND_ORDER_IMPRISONMENT_SHELLS = register("second_order_imprisonment_shells",
			EntityType.Builder.<SecondOrderImprisonmentShellsEntity>of(SecondOrderImprisonmentShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThirdOrderImprisonmentShellsEntity>> THIRD_ORDER_IMPRISONMENT_SHELLS = register("third_order_imprisonment_shells",
			EntityType.Builder.<ThirdOrderImprisonmentShellsEntity>of(ThirdOrderImprisonmentShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FourthOrderImprisonmentShellsEntity>> FOURTH_ORDER_IMPRISONMENT_SHELLS = register("fourth_order_imprisonment_shells",
			EntityType.Builder.<FourthOrderImprisonmentShellsEntity>of(FourthOrderImprisonmentShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FifthOrderImprisonmentShellsEntity>> FIFTH_ORDER_IMPRISONMENT_SHELLS = register("fifth_order_imprisonment_shells",
			EntityType.Builder.<FifthOrderImprisonmentShellsEntity>of(FifthOrderImprisonmentShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * A single shell type without orders, built with the same MISC settings as the ordered shells.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DimensionTearingShellsEntity>> DIMENSION_TEARING_SHELLS = register("dimension_tearing_shells",
			EntityType.Builder.<DimensionTearingShellsEntity>of(DimensionTearingShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MengLiEntity>> MENG_LI = register("meng_li",
			EntityType.Builder.<MengLiEntity>of(MengLiEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BaneMageEntity>> BANE_MAGE = register("bane_mage",
			EntityType.Builder.<BaneMageEntity>of(BaneMageEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EnemySlaveEntity>> ENEMY_SLAVE = register("enemy_slave",
			EntityType.Builder.<EnemySlaveEntity>of(EnemySlaveEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * WickedDiscipleEntity takes the shared defaults of 10 health, 3 damage, 0.3 speed and no
	 * armor.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WickedDiscipleEntity>> WICKED_DISCIPLE = register("wicked_disciple",
			EntityType.Builder.<WickedDiscipleEntity>of(WickedDiscipleEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ReplicaWickedDiscipleEntity>> REPLICA_WICKED_DISCIPLE = register("replica_wicked_disciple",
			EntityType.Builder.<ReplicaWickedDiscipleEntity>of(ReplicaWickedDiscipleEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The giant and the wishing star are tamed, so they are creatures rather than monsters.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MagicalConstructGiantEntity>> MAGICAL_CONSTRUCT_GIANT = register("magical_construct_giant",
			EntityType.Builder.<MagicalConstructGiantEntity>of(MagicalConstructGiantEntity::new, MobCategory.CREATURE).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The spear is registered like a shell, with MISC, 0.5 × 0.5 and per-tick updates, and it gets
	 * no attribute entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TheSpearOfAbyssEntity>> THE_SPEAR_OF_ABYSS = register("the_spear_of_abyss",
			EntityType.Builder.<TheSpearOfAbyssEntity>of(TheSpearOfAbyssEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	/**
	 * Pollen dust is another MISC type with the small shell box and per-tick updates.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DreamlandPollenDustEntity>> DREAMLAND_POLLEN_DUST = register("dreamland_pollen_dust",
			EntityType.Builder.<DreamlandPollenDustEntity>of(DreamlandPollenDustEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DreamlandGuardiansEntity>> DREAMLAND_GUARDIANS = register("dreamland_guardians",
			EntityType.Builder.<DreamlandGuardiansEntity>of(DreamlandGuardiansEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<InfectedMengLiEntity>> INFECTED_MENG_LI = register("infected_meng_li",
			EntityType.Builder.<InfectedMengLiEntity>of(InfectedMengLiEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<StrangerEntity>> STRANGER = register("stranger",
			EntityType.Builder.<StrangerEntity>of(StrangerEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * WishingStarEntity is a TamableAnimal in the CREATURE category. It still needs the attribute
	 * entry it gets below, where its set holds 10 health and 3 attack damage.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WishingStarEntity>> WISHING_STAR = register("wishing_star",
			EntityType.Builder.<WishingStarEntity>of(WishingStarEntity::new, MobCategory.CREATURE).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<AbyssalRemnantWarriorEntity>> ABYSSAL_REMNANT_WARRIOR = register("abyssal_remnant_warrior",
			EntityType.Builder.<AbyssalRemnantWarriorEntity>of(AbyssalRemnantWarriorEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagicShieldEntity>> MAGIC_SHIELD = register("magic_shield",
			EntityType.Builder.<MagicShieldEntity>of(MagicShieldEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<InfectedChiEEntity>> INFECTED_CHI_E = register("infected_chi_e",
			EntityType.Builder.<InfectedChiEEntity>of(InfectedChiEEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<AbyssofMadnessEntity>> ABYSSOF_MADNESS = register("abyssof_madness",
			EntityType.Builder.<AbyssofMadnessEntity>of(AbyssofMadnessEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * STARS is a MISC type, so it has no default-attribute entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<StarsEntity>> STARS = register("stars",
			EntityType.Builder.<StarsEntity>of(StarsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<EnemyAbyssofMadnessEntity>> ENEMY_ABYSSOF_MADNESS = register("enemy_abyssof_madness",
			EntityType.Builder.<EnemyAbyssofMadnessEntity>of(EnemyAbyssofMadnessEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagicalConstructGiantDummyEntity>> MAGICAL_CONSTRUCT_GIANT_DUMMY = register("magical_construct_giant_dummy",
			EntityType.Builder.<MagicalConstructGiantDummyEntity>of(MagicalConstructGiantDummyEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The unleashed disciple's class runs its hurt procedure before every server-side hurt,
	 * whatever the damage source.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WickedDiscipleUnleashedEntity>> WICKED_DISCIPLE_UNLEASHED = register("wicked_disciple_unleashed",
			EntityType.Builder.<WickedDiscipleUnleashedEntity>of(WickedDiscipleUnleashedEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ENERGY_BALL is built as a MONSTER-category 0.6 × 1.8 mob, not as a MISC projectile, and so
	 * it has an attribute entry in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EnergyBallEntity>> ENERGY_BALL = register("energy_ball",
			EntityType.Builder.<EnergyBallEntity>of(EnergyBallEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ReplicaWickedDiscipleUnleashedEntity>> REPLICA_WICKED_DISCIPLE_UNLEASHED = register("replica_wicked_disciple_unleashed",
			EntityType.Builder.<ReplicaWickedDiscipleUnleashedEntity>of(ReplicaWickedDiscipleUnleashedEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ReplicaAbyssalRemnantWarriorEntity>> REPLICA_ABYSSAL_REMNANT_WARRIOR = register("replica_abyssal_remnant_warrior",
			EntityType.Builder.<ReplicaAbyssalRemnantWarriorEntity>of(ReplicaAbyssalRemnantWarriorEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MildChaosErodedRemnantEntity>> MILD_CHAOS_ERODED_REMNANT = register("mild_chaos_eroded_remnant",
			EntityType.Builder.<MildChaosErodedRemnantEntity>of(MildChaosErodedRemnantEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ChaosFiendRioterEntity>> CHAOS_FIEND_RIOTER = register("chaos_fiend_rioter",
			EntityType.Builder.<ChaosFiendRioterEntity>of(ChaosFiendRioterEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The dimension crack shell is the last MISC projectile, with the same settings as the others.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DimensionCrackShellsEntity>> DIMENSION_CRACK_SHELLS = register("dimension_crack_shells",
			EntityType.Builder.<DimensionCrackShellsEntity>of(DimensionCrackShellsEntity::new, MobCategory.MISC).clientTrackingRange(64).updateInterval(1).sized(0.5f, 0.5f));

	/**
	 * Keeping the builder inside the supplier means build() runs only when the register fills the
	 * entity registry. The builder receives a ResourceKey made from the same name, so the type's
	 * key and its registry entry name one id; for "slave" both are magic_stone:slave.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("magic_stone", registryname))));
	}

	/**
	 * NeoForge fires this once while loading to collect spawn placements. Only these three types
	 * receive the event here, and the other types keep the game's default placement handling.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Each call receives the same event object; the three are independent, so their order does
		// not matter.
		ChaosFiendRioterEntity.init(event);
		MildChaosErodedRemnantEntity.init(event);
		StrangeCreatureEntity.init(event);
	}

	/**
	 * This runs once during loading, after registration, so every holder's get() here already
	 * resolves. Each put pairs a living type with its built createAttributes result, and MISC
	 * types are left out.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// MAGIC_PARTICLE is a MONSTER-category type, so it gets attributes like any other mob.
		event.put(MAGIC_PARTICLE.get(), MagicParticleEntity.createAttributes().build());
		event.put(FIRST_ORDER_MAGIC_SHIELD.get(), FirstOrderMagicShieldEntity.createAttributes().build());
		event.put(SECOND_ORDER_MAGIC_SHIELD.get(), SecondOrderMagicShieldEntity.createAttributes().build());
		// createAttributes returns a builder, so build() has to run before put. For
		// ThirdOrderMagicShieldEntity the result holds 10 max health, 3 attack damage, 0.3 speed
		// and 0 armor on top of the generic mob set.
		event.put(THIRD_ORDER_MAGIC_SHIELD.get(), ThirdOrderMagicShieldEntity.createAttributes().build());
		event.put(FOURTH_ORDER_MAGIC_SHIELD.get(), FourthOrderMagicShieldEntity.createAttributes().build());
		event.put(FIFTH_ORDER_MAGIC_SHIELD.get(), FifthOrderMagicShieldEntity.createAttributes().build());
		event.put(FIRST_ORDER_SORCERER.get(), FirstOrderSorcererEntity.createAttributes().build());
		event.put(SECOND_ORDER_SORCERER.get(), SecondOrderSorcererEntity.createAttributes().build());
		// The third-order sorcerer's set is the same four values as the magic shield's.
		event.put(THIRD_ORDER_SORCERER.get(), ThirdOrderSorcererEntity.createAttributes().build());
		event.put(FOURTH_ORDER_SORCERER.get(), FourthOrderSorcererEntity.createAttributes().build());
		event.put(FIFTH_ORDER_SORCERER.get(), FifthOrderSorcererEntity.createAttributes().build());
		event.put(FIRST_ORDER_FEROCIOUS_GHOST.get(), FirstOrderFerociousGhostEntity.createAttributes().build());
		event.put(SECOND_ORDER_FEROCIOUS_GHOST.get(), SecondOrderFerociousGhostEntity.createAttributes().build());
		// Both third-order ghost entries build identical sets from their own createAttributes
		// methods.
		event.put(THIRD_ORDER_FEROCIOUS_GHOST.get(), ThirdOrderFerociousGhostEntity.createAttributes().build());
		event.put(FOURTH_ORDER_FEROCIOUS_GHOST.get(), FourthOrderFerociousGhostEntity.createAttributes().build());
		event.put(FIFTH_ORDER_FEROCIOUS_GHOST.get(), FifthOrderFerociousGhostEntity.createAttributes().build());
		event.put(FIRST_ORDER_MAGIC_GHOST.get(), FirstOrderMagicGhostEntity.createAttributes().build());
		event.put(SECOND_ORDER_MAGIC_GHOST.get(), SecondOrderMagicGhostEntity.createAttributes().build());
		event.put(THIRD_ORDER_MAGIC_GHOST.get(), ThirdOrderMagicGhostEntity.createAttributes().build());
		event.put(FOURTH_ORDER_MAGIC_GHOST.get(), FourthOrderMagicGhostEntity.createAttributes().build());
		event.put(FIFTH_ORDER_MAGIC_GHOST.get(), FifthOrderMagicGhostEntity.createAttributes().build());
		// STRANGE_CREATURE is one of the three types that also receive the spawn-placement event
		// above.
		event.put(STRANGE_CREATURE.get(), StrangeCreatureEntity.createAttributes().build());
		event.put(SLAVE.get(), SlaveEntity.createAttributes().build());
		event.put(APPRENTICE_OF_THE_SORCERER.get(), ApprenticeOfTheSorcererEntity.createAttributes().build());
		event.put(MASTER_OF_MAGIC.get(), MasterOfMagicEntity.createAttributes().build());
		event.put(MENG_LI.get(), MengLiEntity.createAttributes().build());
		event.put(BANE_MAGE.get(), BaneMageEntity.createAttributes().build());
		event.put(ENEMY_SLAVE.get(), EnemySlaveEntity.createAttributes().build());
		// WICKED_DISCIPLE's set comes from the generic mob defaults plus the four shared values.
		event.put(WICKED_DISCIPLE.get(), WickedDiscipleEntity.createAttributes().build());
		event.put(REPLICA_WICKED_DISCIPLE.get(), ReplicaWickedDiscipleEntity.createAttributes().build());
		event.put(MAGICAL_CONSTRUCT_GIANT.get(), MagicalConstructGiantEntity.createAttributes().build());
		event.put(DREAMLAND_GUARDIANS.get(), DreamlandGuardiansEntity.createAttributes().build());
		event.put(INFECTED_MENG_LI.get(), InfectedMengLiEntity.createAttributes().build());
		event.put(STRANGER.get(), StrangerEntity.createAttributes().build());
		// Without this entry the wishing star, a TamableAnimal, would have no attributes to build
		// its health and damage from.
		event.put(WISHING_STAR.get(), WishingStarEntity.createAttributes().build());
		event.put(ABYSSAL_REMNANT_WARRIOR.get(), AbyssalRemnantWarriorEntity.createAttributes().build());
		event.put(MAGIC_SHIELD.get(), MagicShieldEntity.createAttributes().build());
		event.put(INFECTED_CHI_E.get(), InfectedChiEEntity.createAttributes().build());
		event.put(ABYSSOF_MADNESS.get(), AbyssofMadnessEntity.createAttributes().build());
		event.put(ENEMY_ABYSSOF_MADNESS.get(), EnemyAbyssofMadnessEntity.createAttributes().build());
		event.put(MAGICAL_CONSTRUCT_GIANT_DUMMY.get(), MagicalConstructGiantDummyEntity.createAttributes().build());
		// The unleashed disciple's entry also sets 10 max health, so its hurt procedure fires
		// against a pool of ten points.
		event.put(WICKED_DISCIPLE_UNLEASHED.get(), WickedDiscipleUnleashedEntity.createAttributes().build());
		event.put(ENERGY_BALL.get(), EnergyBallEntity.createAttributes().build());
		event.put(REPLICA_WICKED_DISCIPLE_UNLEASHED.get(), ReplicaWickedDiscipleUnleashedEntity.createAttributes().build());
		event.put(REPLICA_ABYSSAL_REMNANT_WARRIOR.get(), ReplicaAbyssalRemnantWarriorEntity.createAttributes().build());
		event.put(MILD_CHAOS_ERODED_REMNANT.get(), MildChaosErodedRemnantEntity.createAttributes().build());
		// CHAOS_FIEND_RIOTER and MILD_CHAOS_ERODED_REMNANT, on the line above, are the other two
		// types passed the spawn-placement event, so both also get spawn rules.
		event.put(CHAOS_FIEND_RIOTER.get(), ChaosFiendRioterEntity.createAttributes().build());
	}
}
