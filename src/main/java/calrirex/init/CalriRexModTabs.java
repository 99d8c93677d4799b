/*
 * Registers the mod's own creative-inventory tabs and fills them, and also adds some of the mod's
 * items to two vanilla tabs. Nine tabs go into one DeferredRegister under the magic_stone
 * namespace. Each tab is a DeferredHolder whose builder supplier, icon supplier and display-items
 * callback run later, when the game asks for them rather than at class load, so the
 * CalriRexModItems and CalriRexModBlocks holders are read only after those are registered. Every
 * tab after the first names the tab before it through withTabsBefore, which fixes the order the
 * nine tabs appear in. Separately, a mod-bus handler for BuildCreativeModeTabContentsEvent appends
 * spawn eggs to the vanilla spawn-egg tab and a few items to the operator tab.
 */
package calrirex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CalriRexModTabs {
	/**
	 * Every tab below gets the id magic_stone:<name>, so registering "magic_stone_elixir" yields
	 * magic_stone:magic_stone_elixir. That id is what getId() returns and what the next tab passes
	 * to withTabsBefore. It also matches the last segment of each title key,
	 * item_group.magic_stone.<name>. Names must be unique within this register, because a second
	 * register call with the same name is rejected as a duplicate.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "magic_stone");
	/**
	 * The tab supplier runs when the registry fires, not during class initialisation. The icon and
	 * the item list are further lambdas, so CalriRexModItems holders are resolved only when the
	 * icon is drawn or the contents are built. Calling get() on them eagerly, before items are
	 * registered, would throw. The title key needs an entry in the language files, or the raw key
	 * is shown as the tab name.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAGIC_STONE = REGISTRY.register("magic_stone",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.magic_stone")).icon(() -> new ItemStack(CalriRexModItems.THEME.get()))
					.displayItems((parameters, tabData) -> {
						// The tab grid shows items in the order accept is called, so this list is
						// the display order. The stones come in runs of five, first to fifth
						// order, one family at a time. The families go through the tiers basic,
						// intermediate, advanced, master level, despicable and taboo. A new stone
						// belongs inside its family's run so that it stays next to its siblings.
						// The basic tier has four families and 20 entries.
						tabData.accept(CalriRexModItems.BASIC_FIRST_ORDER_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_SECOND_ORDER_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_THIRD_ORDER_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FOURTH_ORDER_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIFTH_ORDER_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIRST_ORDER_BLASTING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_SECOND_ORDER_BLASTING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_THIRD_ORDER_BLASTING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FOURTH_ORDER_BLASTING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIFTH_ORDER_BLASTING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIRST_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_SECOND_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_THIRD_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FOURTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIRST_ORDER_SHIELD_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_SECOND_ORDER_SHIELD_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_THIRD_ORDER_SHIELD_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FOURTH_ORDER_SHIELD_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.BASIC_FIFTH_ORDER_SHIELD_CURSE_STONE.get());
						// Intermediate tier: three families of five, 15 entries, following the 20
						// basic ones.
						tabData.accept(CalriRexModItems.INTERMEDIATE_FIRST_ORDER_HEALING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_SECOND_ORDER_HEALING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_THIRD_ORDER_HEALING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FOURTH_ORDER_HEALING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FIFTH_ORDER_HEALING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FIRST_ORDER_PURIFICATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_SECOND_ORDER_PURIFICATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_THIRD_ORDER_PURIFICATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FOURTH_ORDER_PURIFICATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FIFTH_ORDER_PURIFICATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FIRST_ORDER_INFINITY_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_SECOND_ORDER_INFINITY_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_THIRD_ORDER_INFINITY_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FOURTH_ORDER_INFINITY_IMPACT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.INTERMEDIATE_FIFTH_ORDER_INFINITY_IMPACT_CURSE_STONE.get());
						// Advanced tier: five families of five, 25 entries. It ties with the
						// master level tier that follows as the largest tier.
						tabData.accept(CalriRexModItems.ADVANCED_FIRST_ORDER_REGENERATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_SECOND_ORDER_REGENERATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_THIRD_ORDER_REGENERATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FOURTH_ORDER_REGENERATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIFTH_ORDER_REGENERATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIRST_ORDER_SPACE_RENOVATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_SECOND_ORDER_SPACE_RENOVATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_THIRD_ORDER_SPACE_RENOVATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FOURTH_ORDER_SPACE_RENOVATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIFTH_ORDER_SPACE_RENOVATION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIRST_ORDER_SUMMONING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_SECOND_ORDER_SUMMONING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_THIRD_ORDER_SUMMONING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FOURTH_ORDER_SUMMONING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIFTH_ORDER_SUMMONING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIRST_ORDER_INTERFERENCE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_SECOND_ORDER_INTERFERENCE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_THIRD_ORDER_INTERFERENCE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FOURTH_ORDER_INTERFERENCE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIFTH_ORDER_INTERFERENCE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIRST_ORDER_DESTRUCTIVE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_SECOND_ORDER_DESTRUCTIVE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_THIRD_ORDER_DESTRUCTIVE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FOURTH_ORDER_DESTRUCTIVE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.ADVANCED_FIFTH_ORDER_DESTRUCTIVE_CURSE_STONE.get());
						// Master level tier: five families of five, 25 entries, ending with the
						// magic nullifying field run.
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MIND_CONTROL_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MIND_CONTROL_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MIND_CONTROL_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MIND_CONTROL_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MIND_CONTROL_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_SPACE_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_SPACE_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_SPACE_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_SPACE_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_SPACE_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_ENERGY_ABSORPTION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_ENERGY_ABSORPTION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_ENERGY_ABSORPTION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_ENERGY_ABSORPTION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_ENERGY_ABSORPTION_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_SPACE_MENDING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_SPACE_MENDING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_SPACE_MENDING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_SPACE_MENDING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_SPACE_MENDING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get());
						tabData.accept(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get());
						// Despicable tier: two families of five, 10 entries.
						tabData.accept(CalriRexModItems.DESPICABLE_FIRST_ORDER_HEART_WRENCHING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_SECOND_ORDER_HEART_WRENCHING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_THIRD_ORDER_HEART_WRENCHING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_FOURTH_ORDER_HEART_WRENCHING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_FIFTH_ORDER_HEART_WRENCHING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_FIRST_ORDER_EXILE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_SECOND_ORDER_EXILE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_THIRD_ORDER_EXILE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_FOURTH_ORDER_EXILE_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.DESPICABLE_FIFTH_ORDER_EXILE_CURSE_STONE.get());
						// Taboo tier: four families of five, the last 20 of the 115 tiered stones
						// (23 families times five).
						tabData.accept(CalriRexModItems.TABOO_FIRST_ORDER_IMPRISONMENT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_SECOND_ORDER_IMPRISONMENT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_THIRD_ORDER_IMPRISONMENT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FOURTH_ORDER_IMPRISONMENT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIFTH_ORDER_IMPRISONMENT_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIRST_ORDER_DIMENSION_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_SECOND_ORDER_DIMENSION_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_THIRD_ORDER_DIMENSION_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FOURTH_ORDER_DIMENSION_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIFTH_ORDER_DIMENSION_TEARING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIRST_ORDER_BURNING_HEART_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_SECOND_ORDER_BURNING_HEART_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_THIRD_ORDER_BURNING_HEART_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FOURTH_ORDER_BURNING_HEART_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIFTH_ORDER_BURNING_HEART_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIRST_ORDER_BODY_SHAPING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_SECOND_ORDER_BODY_SHAPING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_THIRD_ORDER_BODY_SHAPING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FOURTH_ORDER_BODY_SHAPING_CURSE_STONE.get());
						tabData.accept(CalriRexModItems.TABOO_FIFTH_ORDER_BODY_SHAPING_CURSE_STONE.get());
						// The two origin stones come after all 115 tiered entries and belong to no
						// five-step run, which makes 117 items in this tab.
						tabData.accept(CalriRexModItems.ORIGIN_MAGIC_STONE_SHADOW.get());
						tabData.accept(CalriRexModItems.ORIGIN_MAGIC_STONE_AIR.get());
					})

					.build());
	/**
	 * Registered as "magic_stone_materials". withTabsBefore(MAGIC_STONE.getId()) places it
	 * directly after MAGIC_STONE in tab order. getId() is known as soon as register returns and
	 * needs no built tab, so it can be read here before the MAGIC_STONE tab itself exists. The
	 * icon, FIRST_ORDER_MAGICAL_AURA, is not among this tab's entries but is listed under
	 * MAGIC_STONE_ELIXIR. An icon is only drawn, so it need not be one of the tab's items.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAGIC_STONE_MATERIALS = REGISTRY.register("magic_stone_materials",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.magic_stone_materials")).icon(() -> new ItemStack(CalriRexModItems.FIRST_ORDER_MAGICAL_AURA.get()))
					.displayItems((parameters, tabData) -> {
						// This tab has 25 entries. The magic materials come first, then energy,
						// space and soul, each as a fragment, pure, ultimate triple. Accept order
						// is the only ordering applied, so a new material should go next to its
						// chain to keep the grid grouped.
						tabData.accept(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get());
						tabData.accept(CalriRexModItems.MAGIC_SHARD.get());
						tabData.accept(CalriRexModItems.MAGIC_CRYSTALLIZATION.get());
						tabData.accept(CalriRexModItems.MAGIC_CRYSTAL.get());
						tabData.accept(CalriRexModItems.MAGIC_ESSENCE.get());
						tabData.accept(CalriRexModItems.ENCHANTED_STONE.get());
						tabData.accept(CalriRexModItems.MAGIC_ENERGY_ALLOY.get());
						tabData.accept(CalriRexModItems.MAGIC_ENERGY_CRYSTAL.get());
						tabData.accept(CalriRexModItems.PAGE_OF_TABOO_MAGIC.get());
						tabData.accept(CalriRexModItems.ENERGY_FRAGMENT.get());
						tabData.accept(CalriRexModItems.PURE_ENERGY.get());
						tabData.accept(CalriRexModItems.ULTIMATE_ENERGY.get());
						tabData.accept(CalriRexModItems.SPACE_FRAGMENT.get());
						tabData.accept(CalriRexModItems.PURE_SPACE.get());
						tabData.accept(CalriRexModItems.ULTIMATE_SPACE.get());
						tabData.accept(CalriRexModItems.SOUL_FRAGMENT.get());
						tabData.accept(CalriRexModItems.PURE_SOUL.get());
						tabData.accept(CalriRexModItems.ULTIMATE_SOUL.get());
						// The written items follow the material chains and end the tab together
						// with the indescribable substance as its 25th entry.
						tabData.accept(CalriRexModItems.MAGIC_DRAFT.get());
						tabData.accept(CalriRexModItems.MAGIC_NOTE.get());
						tabData.accept(CalriRexModItems.MAGIC_LOG.get());
						tabData.accept(CalriRexModItems.MAGIC_ESSAY.get());
						tabData.accept(CalriRexModItems.ANCIENT_SCROLLS_OF_THE_KINGDOM_OF_JIANXI.get());
						tabData.accept(CalriRexModItems.MANUSCRIPT_OF_THE_ORIGIN_OF_MAGIC.get());
						tabData.accept(CalriRexModItems.INDESCRIBABLE_SUBSTANCE.get());
					}).withTabsBefore(MAGIC_STONE.getId()).build());
	/**
	 * Third tab, after MAGIC_STONE_MATERIALS. The icon passes the block straight to ItemStack,
	 * which takes any ItemLike and resolves it to the block's item, so the icon shows the magic
	 * ore's item form.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAGIC_STONE_MISC = REGISTRY.register("magic_stone_misc",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.magic_stone_misc")).icon(() -> new ItemStack(CalriRexModBlocks.MAGIC_ORE.get()))
					.displayItems((parameters, tabData) -> {
						// All 38 spawn eggs in this tab are also added to the vanilla spawn-egg
						// tab by buildTabContentsVanilla, in a different order. An egg added to
						// only one of the two lists shows up in only that tab. Within any one tab
						// an item may be accepted only once, because the display builder rejects a
						// stack that has already been added.
						tabData.accept(CalriRexModItems.MAGIC_PARTICLE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.MAGIC_SHIELD_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIRST_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.SECOND_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.THIRD_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FOURTH_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIFTH_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIRST_ORDER_SORCERER_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.SECOND_ORDER_SORCERER_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.THIRD_ORDER_SORCERER_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FOURTH_ORDER_SORCERER_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIFTH_ORDER_SORCERER_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIRST_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.SECOND_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.THIRD_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FOURTH_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIFTH_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIRST_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.SECOND_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.THIRD_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FOURTH_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.FIFTH_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.STRANGE_CREATURE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.SLAVE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.ENEMY_SLAVE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.MAGICAL_CONSTRUCT_GIANT_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.APPRENTICE_OF_THE_SORCERER_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.MASTER_OF_MAGIC_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.BANE_MAGE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.WICKED_DISCIPLE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.REPLICA_WICKED_DISCIPLE_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.WISHING_STAR_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.ABYSSOF_MADNESS_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.ENEMY_ABYSSOF_MADNESS_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.MAGICAL_CONSTRUCT_GIANT_DUMMY_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.WICKED_DISCIPLE_UNLEASHED_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.ENERGY_BALL_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.REPLICA_WICKED_DISCIPLE_UNLEASHED_SPAWN_EGG.get());
						// Blocks are added through asItem(), which returns the item the block is
						// held by in inventories. Here the eleven blocks sit between the 38 eggs
						// and the trailing items.
						tabData.accept(CalriRexModBlocks.MAGIC_ORE.get().asItem());
						tabData.accept(CalriRexModBlocks.RUINS_BLOCK.get().asItem());
						tabData.accept(CalriRexModBlocks.MYSTERIOUS_CARGO.get().asItem());
						tabData.accept(CalriRexModBlocks.SPACE_BLOCK.get().asItem());
						tabData.accept(CalriRexModBlocks.SPATIAL_RIFT_BLOCK.get().asItem());
						tabData.accept(CalriRexModBlocks.SPATIAL_RIFT_BLOCK_1.get().asItem());
						tabData.accept(CalriRexModBlocks.SPATIAL_RIFT_BLOCK_2.get().asItem());
						tabData.accept(CalriRexModBlocks.SPATIAL_RIFT_BLOCK_3.get().asItem());
						tabData.accept(CalriRexModBlocks.SPATIAL_RIFT_BLOCK_4.get().asItem());
						tabData.accept(CalriRexModBlocks.SPATIAL_RIFT.get().asItem());
						tabData.accept(CalriRexModBlocks.UNKNOWN_BLOCK.get().asItem());
						// From here the entries are plain items again. Tab membership comes only
						// from these accept calls, so items and block items can be mixed freely
						// and the grid follows this sequence.
						tabData.accept(CalriRexModItems.NECKLACE_OF_ORDER.get());
						tabData.accept(CalriRexModItems.STRANGE_POTION.get());
						tabData.accept(CalriRexModItems.BLOCKSTORY_BOSS_1.get());
						tabData.accept(CalriRexModItems.BLOCKSTORY_BOSS_2.get());
						tabData.accept(CalriRexModItems.BLOCKSTORY_SOUNDTRACK_1.get());
						tabData.accept(CalriRexModItems.BLOCKSTORY_SOUNDTRACK_2.get());
						tabData.accept(CalriRexModItems.BLOCKSTORY_SOUNDTRACK_4.get());
					}).withTabsBefore(MAGIC_STONE_MATERIALS.getId()).build());
	/**
	 * Fourth tab, after MAGIC_STONE_MISC. MAGICAL_ELIXIR_OF_ABYSS is both the icon and an entry,
	 * which works because the icon supplier builds its own ItemStack each time it is asked and
	 * does not take one from the tab's contents.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAGIC_STONE_ELIXIR = REGISTRY.register("magic_stone_elixir",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.magic_stone_elixir"))
					.icon(() -> new ItemStack(CalriRexModItems.MAGICAL_ELIXIR_OF_ABYSS.get())).displayItems((parameters, tabData) -> {
						// The numbered elixirs come first, first to fifth order, then the named
						// elixirs and their variants, then milk.
						tabData.accept(CalriRexModItems.FIRST_ORDER_ELIXIR.get());
						tabData.accept(CalriRexModItems.SECOND_ORDER_ELIXIR.get());
						tabData.accept(CalriRexModItems.THIRD_ORDER_ELIXIR.get());
						tabData.accept(CalriRexModItems.FOURTH_ORDER_ELIXIR.get());
						tabData.accept(CalriRexModItems.FIFTH_ORDER_ELIXIR.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_ABYSS.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_ANCIENT.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_ORDER.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_INFINITY.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_ORIGIN.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_DISASTER_QUELLING.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_FATE.get());
						tabData.accept(CalriRexModItems.MAGICAL_ELIXIR_OF_UNDYING.get());
						tabData.accept(CalriRexModItems.PURIFIED_ELIXIR_OF_DISASTER_QUELLING.get());
						tabData.accept(CalriRexModItems.DILUTED_INFINITY_ELIXIR.get());
						tabData.accept(CalriRexModItems.MAGIC_MILK.get());
						// The five magical aura items close this tab, which has 21 entries. The
						// first aura also supplies the MAGIC_STONE_MATERIALS icon, so renaming or
						// removing it affects that tab as well.
						tabData.accept(CalriRexModItems.FIRST_ORDER_MAGICAL_AURA.get());
						tabData.accept(CalriRexModItems.SECOND_ORDER_MAGICAL_AURA.get());
						tabData.accept(CalriRexModItems.THIRD_ORDER_MAGICAL_AURA.get());
						tabData.accept(CalriRexModItems.FOURTH_ORDER_MAGICAL_AURA.get());
						tabData.accept(CalriRexModItems.FIFTH_ORDER_MAGICAL_AURA.get());
					}).withTabsBefore(MAGIC_STONE_MISC.getId()).build());
	/**
	 * Fifth tab, after MAGIC_STONE_ELIXIR, holding the dreamland blocks, bucket and eggs. Its icon
	 * is the dreamland grass block, passed as an ItemLike, and the same block is also the first
	 * entry.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LOST_IN_DREAMLAND = REGISTRY.register("lost_in_dreamland",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.lost_in_dreamland"))
					.icon(() -> new ItemStack(CalriRexModBlocks.DREAMLAND_GRASS_BLOCK.get())).displayItems((parameters, tabData) -> {
						// Terrain blocks come first, then soothing log, wood, planks and leaves.
						// Dreamland glass and strong dreamland glass follow, each in five shapes,
						// then the wishing stone family, then the remaining soothing building
						// blocks and plants. Each block entry goes through asItem() to its item
						// form.
						tabData.accept(CalriRexModBlocks.DREAMLAND_GRASS_BLOCK.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_DIRT.get().asItem());
						tabData.accept(CalriRexModBlocks.MOON_SAND.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_LOG.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_WOOD.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_PLANKS.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_LEAVES.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GLASS.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GLASS_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GLASS_STAB.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GLASS_PANE.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GLASS_ROD.get().asItem());
						tabData.accept(CalriRexModBlocks.STRONG_DREAMLAND_GLASS.get().asItem());
						tabData.accept(CalriRexModBlocks.STRONG_DREAMLAND_GLASS_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.STRONG_DREAMLAND_GLASS_STAB.get().asItem());
						tabData.accept(CalriRexModBlocks.STRONG_DREAMLAND_GLASS_PANE.get().asItem());
						tabData.accept(CalriRexModBlocks.STRONG_DREAMLAND_GLASS_ROD.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_STONE.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_STONE_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_STONE_STAB.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_COBBLESTONE.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_COBBLESTONE_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_COBBBLESTONE_STONE_STAB.get().asItem());
						tabData.accept(CalriRexModBlocks.WISHING_STONE_BRICK.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_SLAB.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_FENCE.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_FENCE_GATE.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_PRESSURE_PLATE.get().asItem());
						tabData.accept(CalriRexModBlocks.SOOTHING_BUTTON.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_FLOWER.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAM_LANTERN_FLOWER.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_YOUNG_TREE.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GRASS.get().asItem());
						// The water bucket is an item rather than a block, so it is accepted
						// directly without asItem(). It sits among the block entries only because
						// of where it is placed in this list.
						tabData.accept(CalriRexModItems.DREAMLAND_WATER_BUCKET.get());
						tabData.accept(CalriRexModBlocks.SOOTHING_WOOD_DOOR.get().asItem());
						tabData.accept(CalriRexModBlocks.DREAMLAND_GLASS_DOOR.get().asItem());
						tabData.accept(CalriRexModBlocks.STRONG_DREAMLAND_GLASS_DOOR.get().asItem());
						// These three eggs are also added to the vanilla spawn-egg tab by
						// buildTabContentsVanilla, so each appears in both tabs.
						tabData.accept(CalriRexModItems.DREAMLAND_GUARDIANS_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.MENG_LI_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.INFECTED_MENG_LI_SPAWN_EGG.get());
					}).withTabsBefore(MAGIC_STONE_ELIXIR.getId()).build());
	/**
	 * Sixth tab, after LOST_IN_DREAMLAND. The dreamland items live here, while the previous tab
	 * holds the dreamland blocks and eggs. Its icon, DREAMLAND_DIMENSION, is also its third entry.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LOST_IN_DREAMLAND_ITEMS = REGISTRY.register("lost_in_dreamland_items",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.lost_in_dreamland_items"))
					.icon(() -> new ItemStack(CalriRexModItems.DREAMLAND_DIMENSION.get())).displayItems((parameters, tabData) -> {
						tabData.accept(CalriRexModItems.SOOTHING_LEAVE.get());
						tabData.accept(CalriRexModItems.BROKEN_WREATH.get());
						tabData.accept(CalriRexModItems.DREAMLAND_DIMENSION.get());
						// Tool sets run sword, sickle, pickaxe, axe, shovel, hoe for the soothing
						// wooden and moon sets, with moon dust and ingot placed just before the
						// moon tools. Armor pieces run helmet, chestplate, leggings, boots.
						tabData.accept(CalriRexModItems.SOOTHING_WOODEN_SWORD.get());
						tabData.accept(CalriRexModItems.SOOTHING_WOODEN_SICKLE.get());
						tabData.accept(CalriRexModItems.SOOTHING_WOODEN_PICKAXE.get());
						tabData.accept(CalriRexModItems.SOOTHING_WOODEN_AXE.get());
						tabData.accept(CalriRexModItems.SOOTHING_WOODEN_SHOVEL.get());
						tabData.accept(CalriRexModItems.SOOTHING_WOODEN_HOE.get());
						tabData.accept(CalriRexModItems.MOON_DUST.get());
						tabData.accept(CalriRexModItems.MOON_INGOT.get());
						tabData.accept(CalriRexModItems.MOON_SWORD.get());
						tabData.accept(CalriRexModItems.MOON_SICKLE.get());
						tabData.accept(CalriRexModItems.MOON_PICKAXE.get());
						tabData.accept(CalriRexModItems.MOON_AXE.get());
						tabData.accept(CalriRexModItems.MOON_SHOVEL.get());
						tabData.accept(CalriRexModItems.MOON_HOE.get());
						tabData.accept(CalriRexModItems.MOON_ARMOR_HELMET.get());
						tabData.accept(CalriRexModItems.MOON_ARMOR_CHESTPLATE.get());
						tabData.accept(CalriRexModItems.MOON_ARMOR_LEGGINGS.get());
						tabData.accept(CalriRexModItems.MOON_ARMOR_BOOTS.get());
						tabData.accept(CalriRexModItems.DREAMLAND_GLASS_ALLOY_SWORD.get());
						tabData.accept(CalriRexModItems.DREAMLAND_GLASS_ALLOY_PICKAXE.get());
						tabData.accept(CalriRexModItems.DREAMLAND_GLASS_ALLOY_AXE.get());
						tabData.accept(CalriRexModItems.DREAMLAND_GLASS_ALLOY_SHOVEL.get());
						tabData.accept(CalriRexModItems.DREAMLAND_GLASS_ALLOY_HOE.get());
						tabData.accept(CalriRexModItems.DREAMLAND_POLLEN.get());
						tabData.accept(CalriRexModItems.MAGIC_PUMP_HEAD.get());
						tabData.accept(CalriRexModItems.DREAMLAND_GLASS_BOTTLE.get());
						tabData.accept(CalriRexModItems.DREAMLAND_POLLEN_BOTTLE.get());
						tabData.accept(CalriRexModItems.WISHING_ARMOR_HELMET.get());
						tabData.accept(CalriRexModItems.WISHING_ARMOR_CHESTPLATE.get());
						tabData.accept(CalriRexModItems.WISHING_ARMOR_LEGGINGS.get());
						tabData.accept(CalriRexModItems.WISHING_ARMOR_BOOTS.get());
						tabData.accept(CalriRexModItems.SATARO_LANTERN.get());
						// The plain starwish dust comes first, then seven coloured variants from
						// red to purple, ending this 43-entry tab.
						tabData.accept(CalriRexModItems.STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.RED_STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.ORANGE_STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.YELLOW_STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.GREEN_STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.CYAN_STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.BLUE_STARWISH_DUST.get());
						tabData.accept(CalriRexModItems.PURPLE_STARWISH_DUST.get());
					}).withTabsBefore(LOST_IN_DREAMLAND.getId()).build());
	/**
	 * Seventh tab, after LOST_IN_DREAMLAND_ITEMS. Its icon is the reincarnation altar block,
	 * resolved through ItemLike to its item, and the same block is the second entry.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ANCIENT_LEGEND_AFTER_STORY_MISC = REGISTRY.register("ancient_legend_after_story_misc",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.ancient_legend_after_story_misc"))
					.icon(() -> new ItemStack(CalriRexModBlocks.REINCARNATION_ALTAR.get())).displayItems((parameters, tabData) -> {
						// Abyssal energy blocks and their wood set come first, then the starwish
						// terrain, the nebula blocks by colour, and the silent altar and silent
						// wood set, then the nebula rod and two plants. Each goes through asItem()
						// to the block's item form.
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_BLOCK.get().asItem());
						tabData.accept(CalriRexModBlocks.REINCARNATION_ALTAR.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_GRASS.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_LOG.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_WOOD.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_PLANKS.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_LEAVES.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_SLAB.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_FENCE.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_FENCE_GATE.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_PRESSURE_PLATE.get().asItem());
						tabData.accept(CalriRexModBlocks.ABYSSAL_ENERGY_BUTTON.get().asItem());
						tabData.accept(CalriRexModBlocks.STARWISH_GRASS_BLOCK.get().asItem());
						tabData.accept(CalriRexModBlocks.STARWISH_DIRT.get().asItem());
						tabData.accept(CalriRexModBlocks.STARDUST_SAND.get().asItem());
						tabData.accept(CalriRexModBlocks.NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.RED_NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.ORANGE_NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.YELLOW_NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.GREEN_NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.BLUE_NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.PURPLE_NEBULA.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_ALTAR.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_LOG.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_WOOD.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_PLANKS.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_LEAVES.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_STAIRS.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_SLAB.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_FENCE.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_FENCE_GATE.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_PRESSURE_PLATE.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_BUTTON.get().asItem());
						tabData.accept(CalriRexModBlocks.SILENT_WOOD_DOOR.get().asItem());
						tabData.accept(CalriRexModBlocks.NEBULA_ROD.get().asItem());
						tabData.accept(CalriRexModBlocks.MANJUSAKA.get().asItem());
						tabData.accept(CalriRexModBlocks.STARGAZER.get().asItem());
						// These five eggs are also added to the vanilla spawn-egg tab by
						// buildTabContentsVanilla.
						tabData.accept(CalriRexModItems.ABYSSAL_REMNANT_WARRIOR_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.INFECTED_CHI_E_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.REPLICA_ABYSSAL_REMNANT_WARRIOR_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.MILD_CHAOS_ERODED_REMNANT_SPAWN_EGG.get());
						tabData.accept(CalriRexModItems.CHAOS_FIEND_RIOTER_SPAWN_EGG.get());
					}).withTabsBefore(LOST_IN_DREAMLAND_ITEMS.getId()).build());
	/**
	 * Eighth tab, after ANCIENT_LEGEND_AFTER_STORY_MISC, with five entries. The bucket used as the
	 * icon is also the second entry.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ANCIENT_LEGEND_AFTER_STORY_ITEMS = REGISTRY.register("ancient_legend_after_story_items",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.ancient_legend_after_story_items"))
					.icon(() -> new ItemStack(CalriRexModItems.ABYSSAL_ENERGY_LIQUID_BUCKET.get())).displayItems((parameters, tabData) -> {
						// ABYSSAL_SPEAR here and the ABYSSAL_ENERGY_SPEAR added to the operator
						// tab are separate holders, so each needs its own accept call wherever it
						// should appear.
						tabData.accept(CalriRexModItems.ANCIENT_COIN.get());
						tabData.accept(CalriRexModItems.ABYSSAL_ENERGY_LIQUID_BUCKET.get());
						tabData.accept(CalriRexModItems.DOLL.get());
						tabData.accept(CalriRexModItems.SILENT_WISH.get());
						tabData.accept(CalriRexModItems.ABYSSAL_SPEAR.get());
					}).withTabsBefore(ANCIENT_LEGEND_AFTER_STORY_MISC.getId()).build());
	/**
	 * Ninth and last tab in the chain, after ANCIENT_LEGEND_AFTER_STORY_ITEMS. No tab names it in
	 * withTabsBefore, so a tab added after it should pass MAGIC_STONE_WEAPON.getId() to keep the
	 * chain unbroken.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAGIC_STONE_WEAPON = REGISTRY.register("magic_stone_weapon",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.magic_stone.magic_stone_weapon"))
					.icon(() -> new ItemStack(CalriRexModItems.RUNE_STONE_SWORD.get())).displayItems((parameters, tabData) -> {
						// The rune stone sword comes first, then the energy, space and soul
						// groups, each as rune stone, curse and holy sword: 1 plus 3 times 3 gives
						// ten swords.
						tabData.accept(CalriRexModItems.RUNE_STONE_SWORD.get());
						tabData.accept(CalriRexModItems.ENERGY_RUNE_STONE_SWORD.get());
						tabData.accept(CalriRexModItems.ENERGY_CURSE_SWORD.get());
						tabData.accept(CalriRexModItems.ENERGY_HOLY_SWORD.get());
						tabData.accept(CalriRexModItems.SPACE_RUNE_STONE_SWORD.get());
						tabData.accept(CalriRexModItems.SPACE_CURSE_SWORD.get());
						tabData.accept(CalriRexModItems.SPACE_HOLY_SWORD.get());
						tabData.accept(CalriRexModItems.SOUL_RUNE_STONE_SWORD.get());
						tabData.accept(CalriRexModItems.SOUL_CURSE_SWORD.get());
						tabData.accept(CalriRexModItems.SOUL_HOLY_SWORD.get());
					}).withTabsBefore(ANCIENT_LEGEND_AFTER_STORY_ITEMS.getId()).build());

	/**
	 * Runs each time a creative tab's contents are built, and each call carries the key of the tab
	 * being filled. Only two keys are acted on. For every other tab, including the nine registered
	 * above, the method adds nothing, because those tabs fill themselves through their
	 * displayItems callbacks.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The key is compared with ==, which relies on resource keys for the same id being
		// interned to one instance. A tab has a single key, so each call enters at most one
		// branch.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// Each of the 46 eggs here also sits in one of this class's own tabs: 38 in
			// MAGIC_STONE_MISC, 3 in LOST_IN_DREAMLAND and 5 in ANCIENT_LEGEND_AFTER_STORY_MISC.
			// The order differs from those tabs. accept appends, so these eggs land after the eggs
			// already present in the vanilla tab.
			tabData.accept(CalriRexModItems.MAGIC_PARTICLE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIRST_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.SECOND_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.THIRD_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FOURTH_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIFTH_ORDER_MAGIC_SHIELD_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIRST_ORDER_SORCERER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.SECOND_ORDER_SORCERER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.THIRD_ORDER_SORCERER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FOURTH_ORDER_SORCERER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIFTH_ORDER_SORCERER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIRST_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.SECOND_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.THIRD_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FOURTH_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIFTH_ORDER_FEROCIOUS_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIRST_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.SECOND_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.THIRD_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FOURTH_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.FIFTH_ORDER_MAGIC_GHOST_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.BANE_MAGE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.WICKED_DISCIPLE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.REPLICA_WICKED_DISCIPLE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.STRANGE_CREATURE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.SLAVE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.MAGICAL_CONSTRUCT_GIANT_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.DREAMLAND_GUARDIANS_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.ENEMY_SLAVE_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.APPRENTICE_OF_THE_SORCERER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.MASTER_OF_MAGIC_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.MENG_LI_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.INFECTED_MENG_LI_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.WISHING_STAR_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.ABYSSAL_REMNANT_WARRIOR_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.MAGIC_SHIELD_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.INFECTED_CHI_E_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.ABYSSOF_MADNESS_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.ENEMY_ABYSSOF_MADNESS_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.MAGICAL_CONSTRUCT_GIANT_DUMMY_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.WICKED_DISCIPLE_UNLEASHED_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.ENERGY_BALL_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.REPLICA_WICKED_DISCIPLE_UNLEASHED_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.REPLICA_ABYSSAL_REMNANT_WARRIOR_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.MILD_CHAOS_ERODED_REMNANT_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.CHAOS_FIEND_RIOTER_SPAWN_EGG.get());
		}
		else if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS && tabData.hasPermissions()) {
			// This branch is entered only when hasPermissions() is true, meaning the display
			// parameters allow operator items, so these five entries stay hidden otherwise. None
			// of the nine custom tabs lists any of them, which makes the operator tab the only
			// place this class shows them.
			tabData.accept(CalriRexModItems.STRANGER_SPAWN_EGG.get());
			tabData.accept(CalriRexModItems.ABYSSAL_ENERGY_SPEAR.get());
			tabData.accept(CalriRexModItems.ITEM_FOR_TESTING.get());
			tabData.accept(CalriRexModItems.GUIDE_BOOK.get());
			tabData.accept(CalriRexModItems.STARWISH_BOTTLE.get());
		}
	}
}
