/*
 * Drives the mod's menus and altars by pressing menu buttons and using blocks and items, and runs
 * the status report procedures. It then checks player attributes, abilities, game rules, dimension
 * and chat messages. The helpers read attribute base values directly and write them through
 * host.run. useAltar places a block at POS and uses it so that the block's menu opens. Each test
 * starts its own host.
 */
package calrirex;

import calrirex.entity.MagicalConstructGiantDummyEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModBlocks;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMenus;
import calrirex.procedures.DisplayChaosValueActionProcedure;
import calrirex.procedures.DisplayCooldownActionProcedure;
import calrirex.procedures.DisplayDivinePowerActionProcedure;
import calrirex.procedures.DisplayMagicalAuraActionProcedure;
import calrirex.procedures.DisplayStarWishValueActionProcedure;
import calrirex.world.inventory.FactionGuiMenu;
import calrirex.world.inventory.ReincarnationAltarGuiMenu;
import calrirex.world.inventory.SilentAltarGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreensTest {
	/**
	 * One fixed position serves both as the altar spot and as the position sent with every button
	 * press, including presses for menus that no block at POS opened.
	 */
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * Casts to LivingEntity, so a non-living entity throws ClassCastException. Only the base value
	 * is read, so modifiers and effects are not counted.
	 */
	private static double base(Entity entity, Holder<Attribute> attribute) {
		return ((net.minecraft.world.entity.LivingEntity) entity).getAttribute(attribute).getBaseValue();
	}

	/**
	 * Runs on the host, so the new base value is in place before the next press or tick.
	 */
	private static void setBase(StandInHost host, Holder<Attribute> attribute, double value) {
		host.run(() -> host.player().getAttribute(attribute).setBaseValue(value));
	}

	/** The host with the player standing by an altar of the block, opened by using it. */
	private static StandInHost useAltar(Block altar) {
		StandInHost host = StandInHost.start(true);
		// Flag 3 is the usual neighbour-update plus client-notify combination, so the block is in
		// place before it is used.
		host.run(() -> host.level().setBlock(POS, altar.defaultBlockState(), 3));
		host.useBlock(POS);
		return host;
	}

	@Test
	void debugButtonsFixFlightSetCreativeAndFlipMobGriefing() {
		StandInHost host = StandInHost.start(true);
		ServerPlayer player = host.player();
		host.run(() -> player.getAbilities().mayfly = true);
		// On the debug menu, button 0 clears mayfly, 2 makes the player creative and 8 toggles
		// mobGriefing.
		host.pressButton(CalriRexModMenus.MAGIC_STONE_DEBUG_MENU_GUI.get(), POS, 0);
		assertFalse(player.getAbilities().mayfly);
		host.pressButton(CalriRexModMenus.MAGIC_STONE_DEBUG_MENU_GUI.get(), POS, 2);
		assertTrue(player.isCreative());
		host.pressButton(CalriRexModMenus.MAGIC_STONE_DEBUG_MENU_GUI.get(), POS, 8);
		assertFalse(host.server().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING));
		// A second press of button 8 brings the rule back to true, which shows the button flips
		// the rule rather than setting a fixed value.
		host.pressButton(CalriRexModMenus.MAGIC_STONE_DEBUG_MENU_GUI.get(), POS, 8);
		assertTrue(host.server().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING));
	}

	@Test
	void debugClearShellsButtonSendsANearbyShellDownNextTick() {
		StandInHost host = StandInHost.start(true);
		Entity shell = host.spawn(CalriRexModEntities.FIRST_ORDER_BLASTING_SHELLS.get(), new BlockPos(0, 74, 0));
		Entity farEast = host.spawn(CalriRexModEntities.FIRST_ORDER_BLASTING_SHELLS.get(), new BlockPos(100, 74, 0));
		// Button 1 closes the menu at once, but the shells are changed only after a tick has
		// passed.
		host.pressButton(CalriRexModMenus.MAGIC_STONE_DEBUG_MENU_GUI.get(), POS, 1);
		assertNull(host.player().containerMenu);
		host.tick(1);
		// A velocity of exactly (0, -10, 0) is how a cleared shell is recognised here and in the
		// world rule tests.
		assertEquals(new Vec3(0, -10, 0), host.call(shell::getDeltaMovement));
		// The search reaches 64 blocks each way
		assertNotEquals(new Vec3(0, -10, 0), host.call(farEast::getDeltaMovement));
	}

	@Test
	void testingItemOpensTheFactionMenuWhoseButtonJoinsChaos() {
		StandInHost host = StandInHost.start(true);
		ServerPlayer player = host.player();
		host.run(() -> {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CalriRexModItems.ITEM_FOR_TESTING.get()));
			// Both the held item and shift must be set before use for the faction menu to open.
			player.setShiftKeyDown(true);
		});
		host.useItem(InteractionHand.MAIN_HAND);
		assertInstanceOf(FactionGuiMenu.class, player.containerMenu);
		host.pressButton(CalriRexModMenus.FACTION_GUI.get(), player.blockPosition(), 0);
		// Button 0 sets faction 2 (chaos) and erosion 1201, just past the 1200 that turns a mob
		// chaos in the world rules, then closes the menu.
		assertEquals(2, base(player, CalriRexModAttributes.FACTION));
		assertEquals(1201, base(player, CalriRexModAttributes.EROSION_VALUE));
		assertNull(player.containerMenu);
	}

	@Test
	void factionButtonRefusesAPlayerOfDivinePrayerPowerNine() {
		StandInHost host = StandInHost.start(true);
		// Power 9 blocks joining. Faction and erosion stay 0, and exactly one message is sent,
		// which is compared in full against the fixed expected text.
		setBase(host, CalriRexModAttributes.DIVINE_PRAYER_POWER, 9);
		host.pressButton(CalriRexModMenus.FACTION_GUI.get(), POS, 0);
		assertEquals(0, base(host.player(), CalriRexModAttributes.FACTION));
		assertEquals(0, base(host.player(), CalriRexModAttributes.EROSION_VALUE));
		assertEquals(List.of("\u63D0\u793A\uFF1A\u4F60\u65E0\u6CD5\u52A0\u5165\u8BE5\u9635\u8425\uFF01"), host.player().clientMessages.stream().map(Component::getString).toList());
	}

	@Test
	void guideButtonGivesOneGuideBook() {
		StandInHost host = StandInHost.start(true);
		host.pressButton(CalriRexModMenus.GUIDE_GUI.get(), POS, 0);
		// Counts are summed over all main inventory slots, so a second book or a split stack would
		// fail the check.
		assertEquals(1, host.player().getInventory().items.stream().filter(s -> s.is(CalriRexModItems.GUIDE_BOOK.get())).mapToInt(ItemStack::getCount).sum());
		assertNull(host.player().containerMenu);
	}

	@Test
	void dummyButtonsActOnDummiesWithinThreeBlocksOnly() {
		StandInHost host = StandInHost.start(true);
		// POS is at x 0, so near stands 2 blocks away and far stands 5. The three-block cutoff
		// falls between them, and each button must touch near only.
		MagicalConstructGiantDummyEntity near = host.spawn(CalriRexModEntities.MAGICAL_CONSTRUCT_GIANT_DUMMY.get(), new BlockPos(2, 64, 0));
		MagicalConstructGiantDummyEntity far = host.spawn(CalriRexModEntities.MAGICAL_CONSTRUCT_GIANT_DUMMY.get(), new BlockPos(5, 64, 0));
		host.pressButton(CalriRexModMenus.DUMMY_GUI.get(), POS, 1);
		assertEquals(5, base(near, CalriRexModAttributes.MAGIC_BODY));
		assertEquals(0, base(far, CalriRexModAttributes.MAGIC_BODY));
		// Glowing and 1 health give buttons 2 and 3 something to clear and to heal. far also gets
		// 1 health, so any healing of it would show.
		host.run(() -> {
			near.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200));
			near.setHealth(1);
			far.setHealth(1);
		});
		host.pressButton(CalriRexModMenus.DUMMY_GUI.get(), POS, 2);
		assertEquals(0, base(near, CalriRexModAttributes.MAGIC_BODY));
		assertTrue(near.getActiveEffects().isEmpty());
		host.pressButton(CalriRexModMenus.DUMMY_GUI.get(), POS, 3);
		assertEquals(near.getMaxHealth(), near.getHealth());
		assertEquals(1, far.getHealth());
		// Button 0 kills only near, so far must still be alive.
		host.pressButton(CalriRexModMenus.DUMMY_GUI.get(), POS, 0);
		assertFalse(near.isAlive());
		assertTrue(far.isAlive());
	}

	@Test
	void usingTheSilentAltarOpensItsMenuWhoseButtonsTakeThePlayerAcrossDimensions() {
		StandInHost host = useAltar(CalriRexModBlocks.SILENT_ALTAR.get());
		SilentAltarGuiMenu menu = assertInstanceOf(SilentAltarGuiMenu.class, host.player().containerMenu);
		// The menu holds the coordinates of the block that was used.
		assertEquals(List.of(0, 64, 0), List.of(menu.x, menu.y, menu.z));
		// Buttons are paired with dimensions by index: 0 nether, 1 end, 4 the mod's unknown_world
		// and 5 overworld. Each press starts from wherever the last one left the player, so the
		// order matters.
		int[] buttons = { 0, 1, 4, 5 };
		List<ResourceKey<Level>> dimensions = List.of(Level.NETHER, Level.END, ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("magic_stone:unknown_world")), Level.OVERWORLD);
		for (int i = 0; i < buttons.length; i++) {
			host.pressButton(CalriRexModMenus.SILENT_ALTAR_GUI.get(), POS, buttons[i]);
			assertEquals(dimensions.get(i), host.call(() -> host.player().level().dimension()));
		}
	}

	@Test
	void usingTheActiveReincarnationAltarOpensItsMenuWhoseWishesComeTrue() {
		StandInHost host = useAltar(CalriRexModBlocks.REINCARNATION_ALTAR_ACTIVE.get());
		ServerPlayer player = host.player();
		assertInstanceOf(ReincarnationAltarGuiMenu.class, player.containerMenu);
		host.run(() -> {
			// Moving away from the altar and starting rain make the effects visible: the respawn
			// point must follow the player's new spot, and the rain must end.
			player.teleportTo(3, 70, 7);
			host.level().setWeatherParameters(0, 6000, true, false);
		});
		// Together, buttons 3, 4, 6 and 7 must yield reincarnation 1, faction 1, a respawn point
		// at (3, 70, 7) and no rain; the test does not tie each result to one button.
		for (int button : new int[] { 3, 4, 6, 7 })
			host.pressButton(CalriRexModMenus.REINCARNATION_ALTAR_GUI.get(), POS, button);
		assertEquals(1, base(player, CalriRexModAttributes.REINCARNATION));
		assertEquals(1, base(player, CalriRexModAttributes.FACTION));
		assertEquals(new BlockPos(3, 70, 7), player.getRespawnPosition());
		assertFalse(host.call(host.level()::isRaining));
	}

	@Test
	void statusReportsSendTheBandOfTheValue() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		// Each value sits inside one band: erosion 1201 in 1200~4799, cooldown 250, aura 250 in
		// 199~299 and starwish 112 in 110~119. Messages arrive in the order the procedures are
		// called below.
		setBase(host, CalriRexModAttributes.EROSION_VALUE, 1201);
		setBase(host, CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT, 250);
		setBase(host, CalriRexModAttributes.DIVINE_PRAYER_POWER, 9);
		setBase(host, CalriRexModAttributes.MAGICAL_AURA_VALUE, 250);
		setBase(host, CalriRexModAttributes.STARWISH_COUNT, 112);
		host.run(() -> {
			DisplayChaosValueActionProcedure.execute(player);
			DisplayCooldownActionProcedure.execute(player);
			DisplayDivinePowerActionProcedure.execute(player);
			DisplayMagicalAuraActionProcedure.execute(player);
			DisplayStarWishValueActionProcedure.execute(player);
		});
		List<String> messages = player.clientMessages.stream().map(Component::getString).toList();
		assertEquals(5, messages.size());
		assertTrue(messages.get(0).contains("1200~4799"), messages.get(0));
		assertTrue(messages.get(1).endsWith("10~15\u79D2"), messages.get(1));
		// At power 9 the divine power report is a fixed sentence, so it is compared in full rather
		// than by suffix.
		assertEquals("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u51C0\u5316\u7684\u6B62\u707E\u2019", messages.get(2));
		assertTrue(messages.get(3).endsWith("\uff1a199~299"), messages.get(3));
		assertTrue(messages.get(4).endsWith("\uFF1A110~119"), messages.get(4));
		// Exactly 10 has its own message and is not also reported as the band above it
		setBase(host, CalriRexModAttributes.MAGICAL_AURA_VALUE, 10);
		host.run(() -> DisplayMagicalAuraActionProcedure.execute(player));
		// The count grows by exactly one, so the value 10 produces a single report.
		assertEquals(6, player.clientMessages.size());
		assertTrue(player.clientMessages.get(5).getString().endsWith("\uff1a10"));
	}
}
