/*
 * Uses the mod's items as the host's player would, then checks the effects, attributes, cooldowns,
 * durability, sounds, teleports and chat messages that follow. hold puts a new stack in the main
 * hand and returns that same stack, so later reads of its damage and cooldown see what the use
 * did; value reads a player attribute's base. Tests that loop over items or game modes start a new
 * host on each pass, so no wear, cooldown or attribute carries over between passes.
 */
package calrirex;

import calrirex.entity.FirstOrderImpactShellsEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ItemsInUseTest {
	/**
	 * With everlasting set, the stack gets the magic_stone:everlasting enchantment at level 1
	 * before it is held; getOrThrow fails if that enchantment is not registered.
	 */
	private static ItemStack hold(StandInHost host, Item item, boolean everlasting) {
		ServerPlayer player = host.player();
		return host.call(() -> {
			ItemStack stack = new ItemStack(item);
			if (everlasting)
				stack.enchant(host.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
						.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting"))), 1);
			player.setItemInHand(InteractionHand.MAIN_HAND, stack);
			return stack;
		});
	}

	private static double value(StandInHost host, Holder<Attribute> attribute) {
		return host.call(() -> host.player().getAttribute(attribute).getBaseValue());
	}

	@Test
	void firstOrderHighSpeedStoneGivesSpeedTenAndCoolsDownAndWears() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		ItemStack stone = hold(host, CalriRexModItems.BASIC_FIRST_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get(), false);
		host.useItem(InteractionHand.MAIN_HAND);
		MobEffectInstance speed = host.call(() -> player.getEffect(MobEffects.MOVEMENT_SPEED));
		// Amplifier 9 is speed level ten, and the 6-tick duration is read right after use.
		assertEquals(9, speed.getAmplifier());
		assertEquals(6, speed.getDuration());
		assertTrue(host.call(() -> player.getCooldowns().isOnCooldown(stone)));
		// One use costs one point of durability.
		assertEquals(1, stone.getDamageValue());
		assertSame(InteractionHand.MAIN_HAND, player.swingingArm);
		assertTrue(host.level().sounds.stream().anyMatch(s -> s.startsWith("magic_stone:cast_magic_spell")));
		// 100 ticks is enough for the cooldown to end.
		host.tick(100);
		assertFalse(host.call(() -> player.getCooldowns().isOnCooldown(stone)));
	}

	@Test
	void everlastingSparesTheFifthOrderStonesAndItsLackDoesNot() {
		for (DeferredItem<Item> item : List.of(CalriRexModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE,
				CalriRexModItems.TABOO_FIFTH_ORDER_BODY_SHAPING_CURSE_STONE, CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE))
			for (boolean everlasting : new boolean[] { true, false }) {
				StandInHost host = StandInHost.start(false);
				ItemStack stone = hold(host, item.get(), everlasting);
				host.useItem(InteractionHand.MAIN_HAND);
				assertEquals(everlasting ? 0 : 1, stone.getDamageValue(), item.getId() + " everlasting " + everlasting);
			}
	}

	@Test
	void testingItemFiresElevenShells() {
		StandInHost host = StandInHost.start(false);
		hold(host, CalriRexModItems.ITEM_FOR_TESTING.get(), false);
		host.useItem(InteractionHand.MAIN_HAND);
		// Only impact shells owned by the host's player count, and one use must leave exactly 11.
		assertEquals(11, host.call(() -> host.level().getAllEntities().stream().filter(e -> e instanceof FirstOrderImpactShellsEntity s && s.getOwner() == host.player()).count()));
	}

	@Test
	void testingItemSendsASneakingBurningPlayerToTheUnknownWorldAndBack() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		ResourceKey<Level> unknown = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("magic_stone:unknown_world"));
		hold(host, CalriRexModItems.ITEM_FOR_TESTING.get(), false);
		// The player sneaks, burns and stands at 3, 70, 4 when the item is used, and that spot is
		// where the player must end up.
		host.run(() -> {
			player.setShiftKeyDown(true);
			player.igniteForSeconds(5);
			player.teleportTo(3, 70, 4);
		});
		host.useItem(InteractionHand.MAIN_HAND);
		// Within 6 ticks the player is in magic_stone:unknown_world.
		host.tick(6);
		assertEquals(unknown, host.call(() -> player.level().dimension()));
		// Moving elsewhere in that world does not change where the player is sent back to.
		host.run(() -> player.teleportTo(40, 90, 40));
		// 186 ticks after use the player is back in the overworld, and 14 ticks later at the exact
		// starting position.
		host.tick(180);
		assertEquals(Level.OVERWORLD, host.call(() -> player.level().dimension()));
		host.tick(14);
		assertEquals(new Vec3(3, 70, 4), host.call(player::position));
	}

	@Test
	void magicMilkClearsTheListedEffectsAndLeavesOthers() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		hold(host, CalriRexModItems.MAGIC_MILK.get(), false);
		host.run(() -> {
			player.addEffect(new MobEffectInstance(MobEffects.POISON, 1000));
			player.addEffect(new MobEffectInstance(CalriRexModMobEffects.LOST, 1000));
			player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1000));
		});
		host.useItem(InteractionHand.MAIN_HAND);
		// Poison is still present after 31 ticks and gone on the 32nd, together with LOST, while
		// resistance stays.
		host.tick(31);
		assertTrue(host.call(() -> player.hasEffect(MobEffects.POISON)));
		host.tick(1);
		assertFalse(host.call(() -> player.hasEffect(MobEffects.POISON)));
		assertFalse(host.call(() -> player.hasEffect(CalriRexModMobEffects.LOST)));
		assertTrue(host.call(() -> player.hasEffect(MobEffects.DAMAGE_RESISTANCE)));
	}

	@Test
	void drinkingAnElixirSetsDivinePrayerPowerToItsTier() {
		Map<DeferredItem<Item>, Integer> tiers = Map.of(CalriRexModItems.MAGICAL_ELIXIR_OF_ABYSS, 1, CalriRexModItems.MAGICAL_ELIXIR_OF_ANCIENT, 2,
				CalriRexModItems.MAGICAL_ELIXIR_OF_ORDER, 3, CalriRexModItems.MAGICAL_ELIXIR_OF_INFINITY, 4, CalriRexModItems.MAGICAL_ELIXIR_OF_ORIGIN, 5,
				CalriRexModItems.MAGICAL_ELIXIR_OF_DISASTER_QUELLING, 6, CalriRexModItems.MAGICAL_ELIXIR_OF_FATE, 7, CalriRexModItems.MAGICAL_ELIXIR_OF_UNDYING, 8,
				CalriRexModItems.PURIFIED_ELIXIR_OF_DISASTER_QUELLING, 9);
		// Map.of has no fixed iteration order, but each elixir gets its own host, so the order
		// does not matter.
		tiers.forEach((elixir, tier) -> {
			StandInHost host = StandInHost.start(false);
			hold(host, elixir.get(), false);
			host.useItem(InteractionHand.MAIN_HAND);
			// 40 ticks after use the power is still 0; the 41st sets it to the elixir's tier, for
			// example 9 for the purified quelling elixir.
			host.tick(32 + 8);
			assertEquals(0, value(host, CalriRexModAttributes.DIVINE_PRAYER_POWER), elixir.getId().toString());
			host.tick(1);
			assertEquals((double) tier, value(host, CalriRexModAttributes.DIVINE_PRAYER_POWER), elixir.getId().toString());
		});
	}

	@Test
	void anAuraAddsItsTierWithinTheMagicBodyLimitAndOneAPassBeyondIt() {
		StandInHost host = StandInHost.start(false);
		hold(host, CalriRexModItems.THIRD_ORDER_MAGICAL_AURA.get(), false);
		host.run(() -> {
			host.player().getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(3);
			// Health 5 lets the check below show the use restored the player to full health.
			host.player().setHealth(5);
		});
		double start = value(host, CalriRexModAttributes.MAGICAL_AURA_VALUE);
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick(32);
		// body 3: +1 (first), +1 (second), +60 (third held), nothing (fourth), +1 (fifth)
		assertEquals(start + 63, value(host, CalriRexModAttributes.MAGICAL_AURA_VALUE));
		assertEquals(host.player().getMaxHealth(), host.call(host.player()::getHealth));
		host.run(() -> host.player().getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(4));
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick(32);
		// With magic body 4 the same use adds only 4, giving start plus 67 in all.
		assertEquals(start + 63 + 4, value(host, CalriRexModAttributes.MAGICAL_AURA_VALUE));
	}

	@Test
	void starwishBottleBringsThePlayerBackAfterTheHeldTime() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		ItemStack bottle = hold(host, CalriRexModItems.STARWISH_BOTTLE.get(), false);
		host.run(() -> player.teleportTo(5, 64, 5));
		host.useItem(InteractionHand.MAIN_HAND);
		// Held for 40 ticks before release; the use costs one durability point.
		host.tick(40);
		host.releaseUsingItem();
		assertEquals(1, bottle.getDamageValue());
		host.run(() -> player.teleportTo(50, 80, 50));
		// Moved to 50, 80, 50 after release, one message arrives within 20 ticks.
		host.tick(20);
		assertEquals(1, player.clientMessages.size());
		host.tick(19);
		assertEquals(new Vec3(50, 80, 50), host.call(player::position));
		// The return comes on the 40th tick after release, matching the 40 ticks held, back to 5,
		// 64, 5.
		host.tick(1);
		assertEquals(new Vec3(5, 64, 5), host.call(player::position));
		// The cooldown lasts 199 more ticks and is over on the 200th.
		host.tick(199);
		assertTrue(host.call(() -> player.getCooldowns().isOnCooldown(bottle)));
		host.tick(1);
		assertFalse(host.call(() -> player.getCooldowns().isOnCooldown(bottle)));
	}

	@Test
	void starwishBottleRefusesOutsideDimensionCodeZero() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		ItemStack bottle = hold(host, CalriRexModItems.STARWISH_BOTTLE.get(), false);
		// Dimension code 2 makes the bottle refuse: no wear, no cooldown, one message and the
		// wrong sound.
		host.run(() -> player.getAttribute(CalriRexModAttributes.DIMENSION_CODE).setBaseValue(2));
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick(10);
		host.releaseUsingItem();
		assertEquals(0, bottle.getDamageValue());
		assertFalse(host.call(() -> player.getCooldowns().isOnCooldown(bottle)));
		assertEquals(1, player.clientMessages.size());
		assertTrue(host.level().sounds.stream().anyMatch(s -> s.startsWith("magic_stone:wrong_sound")));
	}

	@Test
	void nullifyingFieldSetsTheFieldAndCoolsTheWholeFamilyAndWearsOutsideCreative() {
		// Runs once in survival and once in creative, each on a new host.
		for (boolean creative : new boolean[] { false, true }) {
			StandInHost host = StandInHost.start(false);
			ServerPlayer player = host.player();
			host.run(() -> player.setGameMode(creative ? GameType.CREATIVE : GameType.SURVIVAL));
			ItemStack stone = hold(host, CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get(), false);
			host.useItem(InteractionHand.MAIN_HAND);
			assertEquals(10, value(host, CalriRexModAttributes.MAGIC_NULLIFYING_FIELD));
			// A new fifth-order stack that was never used shows the cooldown reaches the other
			// stones of the family.
			assertTrue(host.call(() -> player.getCooldowns().isOnCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()))));
			assertEquals(creative ? 0 : 1, stone.getDamageValue());
		}
	}

	@Test
	void bodyShapingStoneRegeneratesAndStarvesAndWearsOutsideCreative() {
		for (boolean creative : new boolean[] { false, true }) {
			StandInHost host = StandInHost.start(false);
			ServerPlayer player = host.player();
			host.run(() -> player.setGameMode(creative ? GameType.CREATIVE : GameType.SURVIVAL));
			ItemStack stone = hold(host, CalriRexModItems.TABOO_FIRST_ORDER_BODY_SHAPING_CURSE_STONE.get(), false);
			host.useItem(InteractionHand.MAIN_HAND);
			// One use gives regeneration amplifier 255 and hunger amplifier 19 in both game modes;
			// only the wear differs.
			assertEquals(255, host.call(() -> player.getEffect(MobEffects.REGENERATION).getAmplifier()));
			assertEquals(19, host.call(() -> player.getEffect(MobEffects.HUNGER).getAmplifier()));
			assertTrue(host.call(() -> player.getCooldowns().isOnCooldown(stone)));
			assertEquals(creative ? 0 : 1, stone.getDamageValue());
		}
	}
}
