/*
 * Declares the sound events under the magic_stone namespace through one deferred register, with
 * one static holder per sound. Each holder pairs a registry name with a supplier that builds a
 * variable-range sound event. That event's location repeats the same name, so the registry id and
 * the sounds.json key stay identical. No SoundEvent is built when the class loads. The suppliers
 * run only once REGISTRY has been attached to the mod event bus and the sound-event registry is
 * being filled, and from then on each holder's get() yields its event.
 */
package calrirex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All fields are static and initialize in textual order on first access to the class, which is why
 * REGISTRY sits above every holder. Each holder's initializer calls REGISTRY.register, so moving a
 * holder above it would hit a null register and fail class initialization.
 */
public class CalriRexModSounds {
	/**
	 * The namespace string here and the one inside every ResourceLocation below must agree. The
	 * register prefixes each name with its own namespace, so changing only this one would give
	 * registry ids like other:heart_beat while the events still pointed at magic_stone:heart_beat.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "magic_stone");
	/**
	 * register stores the supplier and returns a holder for magic_stone:heart_beat right away, but
	 * the lambda runs later, during registration. Calling HEART_BEAT.get() before then throws
	 * rather than returning null, and registering a name already used here is rejected as a
	 * duplicate.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> HEART_BEAT = REGISTRY.register("heart_beat",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "heart_beat")));
	/**
	 * createVariableRangeEvent leaves the range unfixed, so hearing distance follows playback
	 * volume. It is 16 blocks at volume 1.0 or lower and 16 times the volume above that, so a call
	 * at volume 2.0 carries 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MURMUR = REGISTRY.register("murmur",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "murmur")));
	/**
	 * Every entry follows the same two-line pattern. The field name is only the Java handle, while
	 * the quoted string is what commands and resource packs see, so renaming a field changes no id
	 * but editing the string does.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CAST_MAGIC_SPELL = REGISTRY.register("cast_magic_spell",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "cast_magic_spell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAST_FIRE_MAGIC_SPELL_SOUND = REGISTRY.register("cast_fire_magic_spell_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "cast_fire_magic_spell_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ELECTRIC_SOUND = REGISTRY.register("electric_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "electric_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WIND = REGISTRY.register("wind",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "wind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SWORD_HIT_SOUND = REGISTRY.register("sword_hit_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "sword_hit_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SWORD_PUT_OUT_SOUND = REGISTRY.register("sword_put_out_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "sword_put_out_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WRONG_SOUND = REGISTRY.register("wrong_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "wrong_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISPERS_OF_THE_FLOWER_SEA = REGISTRY.register("whispers_of_the_flower_sea",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "whispers_of_the_flower_sea")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GIANT_STEP = REGISTRY.register("giant_step",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "giant_step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CLICK_FINGER = REGISTRY.register("click_finger",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "click_finger")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GLASS_BREAK = REGISTRY.register("glass_break",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "glass_break")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ICE_CRACK = REGISTRY.register("ice_crack",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "ice_crack")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUST_SOUND = REGISTRY.register("dust_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "dust_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BOSS = REGISTRY.register("boss",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "boss")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WARNING = REGISTRY.register("warning",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "warning")));
	/**
	 * SELECT and SELECT_CANCEL are unrelated to the registry despite the shared prefix, and each
	 * needs its own sounds.json key.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SELECT = REGISTRY.register("select",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "select")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SELECT_CANCEL = REGISTRY.register("select_cancel",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "select_cancel")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STRANGER_AMBIENT = REGISTRY.register("stranger_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "stranger_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STRANGER_HURT = REGISTRY.register("stranger_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "stranger_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HORROR = REGISTRY.register("horror",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "horror")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GIANT_AMBIENT = REGISTRY.register("giant_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "giant_ambient")));
	/**
	 * Each holder is a public static final shared by the whole mod. The holder object never
	 * changes, only whether get() can resolve it, which depends on registration having run.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> STRANGER_DEAD = REGISTRY.register("stranger_dead",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "stranger_dead")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SILENT_ALTAR = REGISTRY.register("silent_altar",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "silent_altar")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WISHING_STAR_AMBIENT = REGISTRY.register("wishing_star_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "wishing_star_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WISHING_STAR_DEAD = REGISTRY.register("wishing_star_dead",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "wishing_star_dead")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WISHING_STAR_SPELL_SOUND = REGISTRY.register("wishing_star_spell_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "wishing_star_spell_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FALL = REGISTRY.register("fall",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "fall")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EASTER_EGG_SOUND_EFFECT = REGISTRY.register("easter_egg_sound_effect",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "easter_egg_sound_effect")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGIC_SHIELD_AMBIENT = REGISTRY.register("magic_shield_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "magic_shield_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGIC_SHIELD_BROKEN = REGISTRY.register("magic_shield_broken",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "magic_shield_broken")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGIC_SHIELD_HIT = REGISTRY.register("magic_shield_hit",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "magic_shield_hit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GIANT_DEAD = REGISTRY.register("giant_dead",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "giant_dead")));
	/**
	 * The _2 suffix is part of the id, so this is a separate event from EASTER_EGG_SOUND_EFFECT
	 * with its own key.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> EASTER_EGG_SOUND_EFFECT_2 = REGISTRY.register("easter_egg_sound_effect_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "easter_egg_sound_effect_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BELL_RING = REGISTRY.register("bell_ring",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "bell_ring")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_CHARGING_UP = REGISTRY.register("laser_charging_up",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "laser_charging_up")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MYSTERIOUS_CARGO_BREAK = REGISTRY.register("mysterious_cargo_break",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "mysterious_cargo_break")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MYSTERIOUS_CARGO_HIT = REGISTRY.register("mysterious_cargo_hit",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "mysterious_cargo_hit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MYSTERIOUS_CARGO_PLACE = REGISTRY.register("mysterious_cargo_place",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "mysterious_cargo_place")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCKSTORY_SOUNDTRACK_BOSS_1 = REGISTRY.register("blockstory_soundtrack_boss_1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "blockstory_soundtrack_boss_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCKSTORY_SOUNDTRACK_BOSS_2 = REGISTRY.register("blockstory_soundtrack_boss_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "blockstory_soundtrack_boss_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCKSTORY_SOUNDTRACK_2 = REGISTRY.register("blockstory_soundtrack_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "blockstory_soundtrack_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCKSTORY_SOUNDTRACK_4 = REGISTRY.register("blockstory_soundtrack_4",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "blockstory_soundtrack_4")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ELECTRIC_HIT_SOUND = REGISTRY.register("electric_hit_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "electric_hit_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCKSTORY_BOSS = REGISTRY.register("blockstory_boss",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "blockstory_boss")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DESTRUCTIVE_SPELL = REGISTRY.register("destructive_spell",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "destructive_spell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SILENT_WISH_HIT = REGISTRY.register("silent_wish_hit",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "silent_wish_hit")));
	/**
	 * Ids do not depend on declaration order. This entry resolves to
	 * magic_stone:blockstory_soundtrack_1 even though it is declared after the _2 and _4 entries,
	 * and moving it changes nothing.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCKSTORY_SOUNDTRACK_1 = REGISTRY.register("blockstory_soundtrack_1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "blockstory_soundtrack_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MILD_CHAOS_ERODED_REMNANT_AMBIENT = REGISTRY.register("mild_chaos_eroded_remnant_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "mild_chaos_eroded_remnant_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CHAOS_FIEND_RIOTER_AMBIENT = REGISTRY.register("chaos_fiend_rioter_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "chaos_fiend_rioter_ambient")));
	/**
	 * Adding a sound takes one more holder in this pattern, plus a matching key in
	 * assets/magic_stone/sounds.json and the audio file it lists. If an id is registered but has
	 * no sounds.json entry, the client plays nothing for it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> COOLDOWN_FINISH_SOUND = REGISTRY.register("cooldown_finish_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("magic_stone", "cooldown_finish_sound")));
}
