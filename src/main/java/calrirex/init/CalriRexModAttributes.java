/*
 * Declares a set of client-synced numeric attributes under the magic_stone namespace and attaches
 * them to entity types when the attribute-modification event fires. Each field is a lazy holder
 * that resolves to a RangedAttribute only after REGISTRY has been registered with the mod event
 * bus and the registry fills, so none may be dereferenced earlier. The single event handler then
 * hands out the attributes. Most go to every type the event reports, a few only to the player, and
 * the rest to fixed lists of this mod's entities filtered to those with a default attribute
 * supplier.
 */
package calrirex.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The MOD bus setting makes the static handler below listen on the mod event bus, where attribute
 * modification is fired during loading, not on the game bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CalriRexModAttributes {
	/**
	 * Every registration below is keyed by the id given to register inside the magic_stone
	 * namespace, for example magic_stone:tracked, and its translation key repeats that same path.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE,
			"magic_stone");
	/**
	 * Each RangedAttribute takes a description key, a default, a minimum and a maximum, and values
	 * outside the range are clamped, so a base value of 150 for TRACKED is stored as 100.
	 * setSyncable marks the attribute so its values are sent to clients.
	 */
	public static final DeferredHolder<Attribute, Attribute> TRACKED = REGISTRY.register("tracked",
			() -> (new RangedAttribute("attribute.magic_stone.tracked", 0, 0, 100)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAGIC_BODY = REGISTRY.register("magic_body",
			() -> (new RangedAttribute("attribute.magic_stone.magic_body", 0, 0, 6)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DODGE = REGISTRY.register("dodge",
			() -> (new RangedAttribute("attribute.magic_stone.dodge", 0, 0, 3)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAGIC_ARTIFACT = REGISTRY.register("magic_artifact",
			() -> (new RangedAttribute("attribute.magic_stone.magic_artifact", 0, 0, 128)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> FAVOR = REGISTRY.register("favor",
			() -> (new RangedAttribute("attribute.magic_stone.favor", 0, 0, 64)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> REINCARNATION = REGISTRY.register("reincarnation",
			() -> (new RangedAttribute("attribute.magic_stone.reincarnation", 0, 0, 1)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TRADE_VALUE = REGISTRY.register("trade_value",
			() -> (new RangedAttribute("attribute.magic_stone.trade_value", 0, 0, 64)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> ANCIENT_COINS_COUNT = REGISTRY.register(
			"ancient_coins_count",
			() -> (new RangedAttribute("attribute.magic_stone.ancient_coins_count", 0, 0, 99999)).setSyncable(true));
	/**
	 * This is the only attribute with a nonzero default: every entity given it starts at 100
	 * within a 0 to 10000 range, while all the others start at 0.
	 */
	public static final DeferredHolder<Attribute, Attribute> MAGICAL_AURA_VALUE = REGISTRY.register(
			"magical_aura_value",
			() -> (new RangedAttribute("attribute.magic_stone.magical_aura_value", 100, 0, 10000)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DIVINE_PRAYER_POWER = REGISTRY.register(
			"divine_prayer_power",
			() -> (new RangedAttribute("attribute.magic_stone.divine_prayer_power", 0, 0, 128)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> STARWISH_COUNT = REGISTRY.register("starwish_count",
			() -> (new RangedAttribute("attribute.magic_stone.starwish_count", 0, 0, 1800)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAGIC_NULLIFYING_FIELD = REGISTRY.register(
			"magic_nullifying_field",
			() -> (new RangedAttribute("attribute.magic_stone.magic_nullifying_field", 0, 0, 100)).setSyncable(true));
	/**
	 * This counter, GENERAL_COOLDOWN and EROSION_VALUE share the same 12000 ceiling, so any larger
	 * value written to them is clamped to 12000.
	 */
	public static final DeferredHolder<Attribute, Attribute> DIVINE_PRAYER_POWER_COOLDOWN_COUNT = REGISTRY.register(
			"divine_prayer_power_cooldown_count",
			() -> (new RangedAttribute("attribute.magic_stone.divine_prayer_power_cooldown_count", 0, 0, 12000))
					.setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> GENERAL_COOLDOWN = REGISTRY.register("general_cooldown",
			() -> (new RangedAttribute("attribute.magic_stone.general_cooldown", 0, 0, 12000)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> UNDYING_CURSE = REGISTRY.register("undying_curse",
			() -> (new RangedAttribute("attribute.magic_stone.undying_curse", 0, 0, 1)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DIMENSION_CODE = REGISTRY.register("dimension_code",
			() -> (new RangedAttribute("attribute.magic_stone.dimension_code", 0, 0, 64)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DIVINE_PRAY_POWER_ATTACK_MODE = REGISTRY.register(
			"divine_pray_power_attack_mode",
			() -> (new RangedAttribute("attribute.magic_stone.divine_pray_power_attack_mode", 0, 0, 9))
					.setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> FACTION = REGISTRY.register("faction",
			() -> (new RangedAttribute("attribute.magic_stone.faction", 0, 0, 2)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> BOSS_MUSIC = REGISTRY.register("boss_music",
			() -> (new RangedAttribute("attribute.magic_stone.boss_music", 0, 0, 2)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MUSIC_COOLDOWN = REGISTRY.register("music_cooldown",
			() -> (new RangedAttribute("attribute.magic_stone.music_cooldown", 0, 0, 1)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> EROSION_VALUE = REGISTRY.register("erosion_value",
			() -> (new RangedAttribute("attribute.magic_stone.erosion_value", 0, 0, 12000)).setSyncable(true));
	/**
	 * The three timers differ only in their maximum, 20, 40 and 60. Since each starts at 0, a
	 * value kept in TIMER_A can never rise above 20 however often it is increased.
	 */
	public static final DeferredHolder<Attribute, Attribute> TIMER_A = REGISTRY.register("timer_a",
			() -> (new RangedAttribute("attribute.magic_stone.timer_a", 0, 0, 20)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TIMER_B = REGISTRY.register("timer_b",
			() -> (new RangedAttribute("attribute.magic_stone.timer_b", 0, 0, 40)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TIMER_C = REGISTRY.register("timer_c",
			() -> (new RangedAttribute("attribute.magic_stone.timer_c", 0, 0, 60)).setSyncable(true));

	/**
	 * Called by the event bus during loading. event.add attaches an attribute at its default value
	 * to a type's attribute set, so entities of that type created afterwards carry it.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// getTypes yields every entity type that has an attribute supplier, vanilla and modded
		// alike, including the player, so each loop of this shape gives the attribute to all of
		// them.
		event.getTypes().forEach(entity -> {
			event.add(entity, TRACKED);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, MAGIC_BODY);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, DODGE);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, MAGIC_ARTIFACT);
		});
		// FAVOR goes only to these four mod entities. The hasSupplier filter drops any of them
		// without a default attribute supplier, so add is called only for types whose attributes
		// can be modified.
		List.of((EntityType) CalriRexModEntities.APPRENTICE_OF_THE_SORCERER.get(),
				(EntityType) CalriRexModEntities.MASTER_OF_MAGIC.get(),
				(EntityType) CalriRexModEntities.MENG_LI.get(),
				(EntityType) CalriRexModEntities.DREAMLAND_GUARDIANS.get()).stream()
				.filter(entityType -> DefaultAttributes.hasSupplier(entityType)).map(entityType -> entityType)
				.collect(Collectors.toList()).forEach(entity -> {
					event.add(entity, FAVOR);
				});
		// These three are added to the player type alone rather than through getTypes, so other
		// entities do not receive them from this handler.
		event.add(EntityType.PLAYER, REINCARNATION);
		event.add(EntityType.PLAYER, TRADE_VALUE);
		event.add(EntityType.PLAYER, ANCIENT_COINS_COUNT);
		event.getTypes().forEach(entity -> {
			event.add(entity, MAGICAL_AURA_VALUE);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, DIVINE_PRAYER_POWER);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, STARWISH_COUNT);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, MAGIC_NULLIFYING_FIELD);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, DIVINE_PRAYER_POWER_COOLDOWN_COUNT);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, GENERAL_COOLDOWN);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, UNDYING_CURSE);
		});
		// Two more player-only attributes. FACTION, just below, goes to every type by contrast.
		event.add(EntityType.PLAYER, DIMENSION_CODE);
		event.add(EntityType.PLAYER, DIVINE_PRAY_POWER_ATTACK_MODE);
		event.getTypes().forEach(entity -> {
			event.add(entity, FACTION);
		});
		// BOSS_MUSIC and MUSIC_COOLDOWN target the same four entities, listed in a different
		// order. The order has no effect, since each type simply receives the attribute once.
		List.of((EntityType) CalriRexModEntities.BANE_MAGE.get(),
				(EntityType) CalriRexModEntities.WICKED_DISCIPLE.get(),
				(EntityType) CalriRexModEntities.ABYSSAL_REMNANT_WARRIOR.get(),
				(EntityType) CalriRexModEntities.INFECTED_CHI_E.get()).stream()
				.filter(entityType -> DefaultAttributes.hasSupplier(entityType)).map(entityType -> entityType)
				.collect(Collectors.toList()).forEach(entity -> {
					event.add(entity, BOSS_MUSIC);
				});
		List.of((EntityType) CalriRexModEntities.BANE_MAGE.get(),
				(EntityType) CalriRexModEntities.WICKED_DISCIPLE.get(),
				(EntityType) CalriRexModEntities.INFECTED_CHI_E.get(),
				(EntityType) CalriRexModEntities.ABYSSAL_REMNANT_WARRIOR.get()).stream()
				.filter(entityType -> DefaultAttributes.hasSupplier(entityType)).map(entityType -> entityType)
				.collect(Collectors.toList()).forEach(entity -> {
					event.add(entity, MUSIC_COOLDOWN);
				});
		// EROSION_VALUE and the three timers close the handler, each added to every type from
		// getTypes in the same way as the earlier loops.
		event.getTypes().forEach(entity -> {
			event.add(entity, EROSION_VALUE);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, TIMER_A);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, TIMER_B);
		});
		event.getTypes().forEach(entity -> {
			event.add(entity, TIMER_C);
		});
	}
}
