package calrirex;

import calrirex.init.CalriRexModBlocks;
import calrirex.init.CalriRexModFluids;
import calrirex.init.CalriRexModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlocksAndItemsTest {
	private static final BlockPos AT = new BlockPos(5, 0, 5);

	/** Places the block in the level and reads back the state the level holds. */
	private static BlockState place(StandInHost host, Supplier<Block> block) {
		return host.call(() -> {
			host.level().setBlock(AT, block.get().defaultBlockState(), 3);
			return host.level().getBlockState(AT);
		});
	}

	private static List<Item> modItems(String tab) {
		CreativeModeTab creativeTab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse(tab));
		return creativeTab.getDisplayItems().stream().map(ItemStack::getItem).filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals("magic_stone")).toList();
	}

	@Test
	void everyTabListsItsItemsInTheOrderTheTabsClassAcceptsThem() throws Exception {
		StandInHost host = StandInHost.start(false);
		String source = Files.readString(Path.of("src/main/java/calrirex/init/CalriRexModTabs.java"));
		Matcher m = Pattern.compile("REGISTRY\\.register\\(\"(\\w+)\"|== CreativeModeTabs\\.(\\w+)|tabData\\.accept\\(CalriRexMod(Items|Blocks)\\.(\\w+)").matcher(source);
		Map<String, List<Item>> expected = new LinkedHashMap<>();
		List<Item> tab = null;
		while (m.find()) {
			if (m.group(1) != null || m.group(2) != null)
				expected.put(m.group(1) != null ? "magic_stone:" + m.group(1) : "minecraft:" + m.group(2).toLowerCase(), tab = new ArrayList<>());
			else {
				DeferredHolder<?, ?> holder = (DeferredHolder<?, ?>) (m.group(3).equals("Items") ? CalriRexModItems.class : CalriRexModBlocks.class).getField(m.group(4)).get(null);
				tab.add(m.group(3).equals("Items") ? (Item) holder.get() : BuiltInRegistries.ITEM.getValue(holder.getId()));
			}
		}
		assertEquals(9, expected.keySet().stream().filter(k -> k.startsWith("magic_stone:")).count());
		host.run(() -> StandInHost.buildCreativeTabs(true));
		expected.forEach((key, items) -> assertEquals(items, modItems(key), key));
		host.run(() -> StandInHost.buildCreativeTabs(false));
		assertEquals(List.of(), modItems("minecraft:op_blocks"));
		assertEquals(5, expected.get("minecraft:op_blocks").size());
	}

	@Test
	void theWanderingTraderSellsAPageOfTabooMagicForATotemAnd64Emeralds() {
		StandInHost host = StandInHost.start(false);
		MerchantOffer offer = StandInHost.WANDERER_GENERIC_TRADES.stream().map(listing -> listing.getOffer(host.player(), host.level().getRandom()))
				.filter(o -> o.getResult().is(CalriRexModItems.PAGE_OF_TABOO_MAGIC.get())).findFirst().orElseThrow();
		assertTrue(offer.getBaseCostA().is(Items.TOTEM_OF_UNDYING));
		assertEquals(1, offer.getBaseCostA().getCount());
		assertTrue(offer.getCostB().is(Items.EMERALD));
		assertEquals(64, offer.getCostB().getCount());
		assertEquals(1, offer.getResult().getCount());
	}

	@Test
	void aFirstOrderAuraBrewedWithAMagicShardGivesASecondOrderAuraAndAnUnknownPairGivesNothing() {
		StandInHost host = StandInHost.start(false);
		PotionBrewing brewing = host.server().potionBrewing();
		ItemStack aura = new ItemStack(CalriRexModItems.FIRST_ORDER_MAGICAL_AURA.get());
		ItemStack brewed = host.call(() -> brewing.mix(new ItemStack(CalriRexModItems.MAGIC_SHARD.get()), aura));
		assertTrue(brewed.is(CalriRexModItems.SECOND_ORDER_MAGICAL_AURA.get()));
		assertEquals(false, host.call(() -> brewing.hasMix(aura, new ItemStack(CalriRexModItems.MAGIC_ESSENCE.get()))));
		assertSame(aura, host.call(() -> brewing.mix(new ItemStack(CalriRexModItems.MAGIC_ESSENCE.get()), aura)));
	}

	@Test
	void placedBlocksGiveOffAndLetThroughTheLightTheirClassesSet() {
		StandInHost host = StandInHost.start(false);
		BlockState fence = place(host, CalriRexModBlocks.SOOTHING_FENCE);
		assertEquals(7, fence.getLightEmission());
		assertEquals(0, fence.getLightBlock());
		BlockState button = place(host, CalriRexModBlocks.SOOTHING_BUTTON);
		assertEquals(1, button.getLightEmission());
		assertEquals(0, button.getLightBlock());
		assertEquals(15, place(host, CalriRexModBlocks.DREAMLAND_DIRT).getLightBlock());
		assertEquals(1, place(host, CalriRexModBlocks.WISHING_COBBBLESTONE_STONE_STAB).getLightBlock());
		assertEquals(0, place(host, CalriRexModBlocks.MAGIC_ORE).getLightEmission());
	}

	@Test
	void placedBlocksHaveTheHardnessAndBlastResistanceTheirClassesSet() {
		StandInHost host = StandInHost.start(false);
		BlockState dirt = place(host, CalriRexModBlocks.DREAMLAND_DIRT);
		assertEquals(1.5f, dirt.getDestroySpeed(host.level(), AT));
		assertEquals(80f, dirt.getBlock().getExplosionResistance());
		BlockState stairs = place(host, CalriRexModBlocks.WISHING_STONE_STAIRS);
		assertEquals(4f, stairs.getDestroySpeed(host.level(), AT));
		assertEquals(500f, stairs.getBlock().getExplosionResistance());
		assertEquals(1000f, place(host, CalriRexModBlocks.STARWISH_DIRT).getBlock().getExplosionResistance());
		assertEquals(0f, place(host, CalriRexModBlocks.MAGIC_ORE).getDestroySpeed(host.level(), AT));
	}

	@Test
	void starwishDirtDoublesTheJumpFactorAndOtherBlocksKeepOne() {
		StandInHost host = StandInHost.start(false);
		assertEquals(2f, place(host, CalriRexModBlocks.STARWISH_DIRT).getBlock().getJumpFactor());
		assertEquals(1f, place(host, CalriRexModBlocks.STARWISH_GRASS_BLOCK).getBlock().getJumpFactor());
	}

	@Test
	void placedBlocksLendAnEnchantingTableThePowerTheirClassesGive() {
		StandInHost host = StandInHost.start(false);
		assertEquals(0.1f, host.call(() -> place(host, CalriRexModBlocks.DREAMLAND_GRASS_BLOCK).getEnchantPowerBonus(host.level(), AT)));
		assertEquals(0.5f, host.call(() -> place(host, CalriRexModBlocks.WISHING_COBBBLESTONE_STONE_STAB).getEnchantPowerBonus(host.level(), AT)));
		assertEquals(0.75f, host.call(() -> place(host, CalriRexModBlocks.WISHING_STONE_STAB).getEnchantPowerBonus(host.level(), AT)));
		assertEquals(1f, host.call(() -> place(host, CalriRexModBlocks.WISHING_STONE_STAIRS).getEnchantPowerBonus(host.level(), AT)));
		assertEquals(0f, host.call(() -> place(host, CalriRexModBlocks.WISHING_STONE).getEnchantPowerBonus(host.level(), AT)));
	}

	@Test
	void dreamlandSoilSustainsEveryPlantAndOtherBlocksLeaveItToThePlant() {
		StandInHost host = StandInHost.start(false);
		BlockState flower = CalriRexModBlocks.DREAMLAND_FLOWER.get().defaultBlockState();
		assertEquals(TriState.TRUE, host.call(() -> place(host, CalriRexModBlocks.DREAMLAND_DIRT).canSustainPlant(host.level(), AT, Direction.UP, flower)));
		assertEquals(TriState.TRUE, host.call(() -> place(host, CalriRexModBlocks.DREAMLAND_GRASS_BLOCK).canSustainPlant(host.level(), AT, Direction.NORTH, flower)));
		assertEquals(TriState.DEFAULT, host.call(() -> place(host, CalriRexModBlocks.STARWISH_DIRT).canSustainPlant(host.level(), AT, Direction.UP, flower)));
	}

	@Test
	void placedBlocksTakeTheShapeTheirNamesImply() {
		StandInHost host = StandInHost.start(false);
		Map<Supplier<Block>, Class<?>> shapes = new LinkedHashMap<>();
		shapes.put(CalriRexModBlocks.SILENT_STAIRS, StairBlock.class);
		shapes.put(CalriRexModBlocks.WISHING_COBBBLESTONE_STONE_STAB, SlabBlock.class);
		shapes.put(CalriRexModBlocks.ABYSSAL_ENERGY_FENCE, FenceBlock.class);
		shapes.put(CalriRexModBlocks.SOOTHING_FENCE_GATE, FenceGateBlock.class);
		shapes.put(CalriRexModBlocks.STRONG_DREAMLAND_GLASS_DOOR, DoorBlock.class);
		shapes.put(CalriRexModBlocks.SILENT_BUTTON, ButtonBlock.class);
		shapes.put(CalriRexModBlocks.ABYSSAL_ENERGY_PRESSURE_PLATE, PressurePlateBlock.class);
		shapes.put(CalriRexModBlocks.DREAMLAND_GLASS_PANE, IronBarsBlock.class);
		shapes.put(CalriRexModBlocks.ORIGIN_LEAVES, LeavesBlock.class);
		shapes.put(CalriRexModBlocks.SOOTHING_LOG, RotatedPillarBlock.class);
		shapes.put(CalriRexModBlocks.SILENT_WOOD, RotatedPillarBlock.class);
		shapes.put(CalriRexModBlocks.STARGAZER, FlowerBlock.class);
		shapes.forEach((block, shape) -> assertInstanceOf(shape, place(host, block).getBlock(), block.get().toString()));
		assertEquals(SoundType.WOOD, place(host, CalriRexModBlocks.SILENT_WOOD_DOOR).getSoundType());
		assertSame(MobEffects.SATURATION, ((FlowerBlock) place(host, CalriRexModBlocks.MANJUSAKA).getBlock()).getSuspiciousStewEffect());
		BlockState water = place(host, CalriRexModBlocks.ABYSSAL_ENERGY_LIQUID);
		assertInstanceOf(LiquidBlock.class, water.getBlock());
		assertTrue(water.getFluidState().isSourceOfType(CalriRexModFluids.ABYSSAL_ENERGY_LIQUID.get()));
	}

	@Test
	void entitiesInDreamlandWaterAreFrozenUnlessTheirDivinePrayerPowerIsSix() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		host.run(() -> host.level().setBlock(player.blockPosition(), CalriRexModBlocks.DREAMLAND_WATER.get().defaultBlockState(), 3));
		host.tick(1);
		assertEquals(400, player.getTicksFrozen());
		StandInHost other = StandInHost.start(false);
		other.run(() -> {
			other.player().getAttribute(calrirex.init.CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(6);
			other.level().setBlock(other.player().blockPosition(), CalriRexModBlocks.DREAMLAND_WATER.get().defaultBlockState(), 3);
		});
		other.tick(1);
		assertEquals(0, other.player().getTicksFrozen());
	}

	@Test
	void aMoonSwordHitsForThirtyAndWearsByOne() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer target = host.call(() -> {
			ServerPlayer p = new ServerPlayer(host.server(), host.level(), "Target");
			host.level().addFreshEntity(p);
			p.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
			p.setHealth(100);
			host.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CalriRexModItems.MOON_SWORD.get()));
			return p;
		});
		host.attack(target);
		assertEquals(70f, target.getHealth());
		assertEquals(1, host.player().getMainHandItem().getDamageValue());
	}

	/** What the item adds to the attribute while held in the main hand. */
	private static double held(Item item, Holder<Attribute> attribute) {
		double[] sum = { 0 };
		new ItemStack(item).getAttributeModifiers().forEach(EquipmentSlot.MAINHAND, (a, modifier) -> sum[0] += a.is(attribute) ? modifier.amount() : 0);
		return sum[0];
	}

	@Test
	void moonAndSoothingToolsHaveTheTierDamageAndSpeedTheirClassesGive() {
		StandInHost.start(false);
		Object[][] tools = { { CalriRexModItems.MOON_SWORD, 2380, 70, 29.0, 4.0 }, { CalriRexModItems.MOON_AXE, 2380, 70, 44.0, 0.0 }, { CalriRexModItems.MOON_HOE, 2380, 70, 4.0, 11.0 },
				{ CalriRexModItems.MOON_PICKAXE, 2380, 70, 19.0, 2.0 }, { CalriRexModItems.MOON_SHOVEL, 2380, 70, 22.0, 1.0 }, { CalriRexModItems.SOOTHING_WOODEN_SWORD, 200, 30, 5.0, 0.0 },
				{ CalriRexModItems.SOOTHING_WOODEN_AXE, 200, 30, 8.0, -2.0 }, { CalriRexModItems.SOOTHING_WOODEN_HOE, 200, 30, 0.5, 1.0 }, { CalriRexModItems.SOOTHING_WOODEN_SHOVEL, 200, 30, 3.0, -3.0 } };
		for (Object[] tool : tools) {
			Item item = ((Supplier<? extends Item>) tool[0]).get();
			assertEquals(tool[1], new ItemStack(item).getMaxDamage(), item.toString());
			assertEquals(tool[2], item.getEnchantmentValue(new ItemStack(item)), item.toString());
			assertEquals(tool[3], held(item, Attributes.ATTACK_DAMAGE), item.toString());
			assertEquals(tool[4], held(item, Attributes.ATTACK_SPEED), item.toString());
		}
	}

	@Test
	void everlastingResolvesFromDataAndAnEnchantedStoneReportsLevelOne() {
		StandInHost host = StandInHost.start(false);
		Holder<Enchantment> everlasting = host.call(() -> host.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
				.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting"))));
		assertEquals(1, everlasting.value().getMaxLevel());
		assertEquals(11, everlasting.value().getMinCost(1));
		assertEquals(16, everlasting.value().getMaxCost(1));
		ItemStack stone = new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get());
		host.run(() -> stone.enchant(everlasting, 1));
		assertEquals(1, stone.getEnchantmentLevel(everlasting));
	}

	@Test
	void bothBucketsTakeUpTheirLiquidAndPourItOutAgain() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		BlockPos below = player.blockPosition().below();
		host.run(() -> {
			player.setXRot(90);
			host.level().setBlock(below.below(), CalriRexModBlocks.MAGIC_ORE.get().defaultBlockState(), 3);
		});
		Map<Supplier<Block>, Supplier<? extends Item>> buckets = Map.of(CalriRexModBlocks.DREAMLAND_WATER, CalriRexModItems.DREAMLAND_WATER_BUCKET,
				CalriRexModBlocks.ABYSSAL_ENERGY_LIQUID, CalriRexModItems.ABYSSAL_ENERGY_LIQUID_BUCKET);
		buckets.forEach((liquid, bucket) -> {
			host.run(() -> {
				host.level().setBlock(below, liquid.get().defaultBlockState(), 3);
				player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET));
			});
			host.useItem(InteractionHand.MAIN_HAND);
			assertTrue(player.getMainHandItem().is(bucket.get()));
			assertTrue(host.call(() -> host.level().getBlockState(below).isAir()));
			host.useItem(InteractionHand.MAIN_HAND);
			assertTrue(player.getMainHandItem().is(Items.BUCKET));
			assertSame(liquid.get(), host.call(() -> host.level().getBlockState(below).getBlock()));
		});
	}
}
