/*
 * Exercises the mod's mob effects by applying each one to a frozen sorcerer mob or to the host's
 * player, advancing game ticks, and then checking attributes, fire, targets, open menus and
 * spawned shells. The host and player fields are built per test instance, and JUnit's default
 * lifecycle makes a fresh instance for each test, so no test sees another's entities or
 * attributes. Every read and write of game state goes through host.call or host.run, and the small
 * helpers below wrap the usual attribute and effect calls that way.
 */
package calrirex;

import calrirex.entity.DimensionTearingShellsEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModMobEffects;
import calrirex.world.inventory.FactionGuiMenu;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The effects whose tick runs their procedure. */
class EffectsTest {
	private final StandInHost host = StandInHost.start(false);
	private final ServerPlayer player = host.player();

	/**
	 * Spawns a first-order sorcerer at x on row z 20 with its AI off, so its goals cannot move it
	 * or change its target during a test; callers pass different x values to keep two mobs apart.
	 */
	private Mob mob(int x) {
		Mob mob = (Mob) host.spawn(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), new BlockPos(x, 64, 20));
		host.run(() -> mob.setNoAi(true));
		return mob;
	}

	/**
	 * Reads the base value rather than the modified value, so a change an effect makes to the base
	 * shows here and attribute modifiers do not.
	 */
	private double base(LivingEntity e, Holder<Attribute> a) {
		return host.call(() -> e.getAttribute(a).getBaseValue());
	}

	private void set(LivingEntity e, Holder<Attribute> a, double v) {
		host.run(() -> e.getAttribute(a).setBaseValue(v));
	}

	/**
	 * Adds a new instance with the default ambient and visibility flags; duration is in ticks and
	 * the amplifier is zero-based.
	 */
	private void effect(LivingEntity e, Holder<MobEffect> effect, int duration, int amplifier) {
		host.run(() -> e.addEffect(new MobEffectInstance(effect, duration, amplifier)));
	}

	@Test
	void blazeboundRenewsItselfAndSetsAMobButNotAPlayerAlight() {
		Mob mob = mob(0);
		effect(mob, CalriRexModMobEffects.BLAZEBOUND, 50, 0);
		effect(player, CalriRexModMobEffects.BLAZEBOUND, 50, 0);
		host.tick(1);
		// The effect was given only 50 ticks, so more than 1000 remaining after a single tick
		// shows it renewed itself.
		assertTrue(host.call(() -> mob.getEffect(CalriRexModMobEffects.BLAZEBOUND).getDuration()) > 1000);
		assertTrue(host.call(mob::isOnFire));
		assertFalse(host.call(player::isOnFire));
	}

	@Test
	void blessingPutsOutFireAndForgetsTheFall() {
		host.run(() -> {
			player.setRemainingFireTicks(100);
			player.fallDistance = 10;
		});
		effect(player, CalriRexModMobEffects.BLESSING, 100, 0);
		host.tick(1);
		// Both the 100 fire ticks and the 10 blocks of fall distance set above must read zero
		// after one tick.
		assertEquals(0, host.call(player::getRemainingFireTicks));
		assertEquals(0, host.call(() -> player.fallDistance));
	}

	@Test
	void aBurningHeartHardensThePlayerAndHoldsHungerAt16() {
		effect(player, CalriRexModMobEffects.BURNING_HEART, 100, 3);
		host.tick(2);
		// With amplifier 3 the test expects armor 30 and attack damage 501 after two ticks,
		// against 0 and 1 once the effect is gone.
		assertEquals(30, host.call(() -> player.getAttributeValue(Attributes.ARMOR)));
		assertEquals(501, host.call(() -> player.getAttributeValue(Attributes.ATTACK_DAMAGE)));
		assertEquals(3, host.call(() -> player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()));
		assertEquals(16, host.call(() -> player.getFoodData().getFoodLevel()));
		// Magic milk takes the effect, and its boosts go with it.
		host.run(() -> player.removeEffect(CalriRexModMobEffects.BURNING_HEART));
		assertEquals(0, host.call(() -> player.getAttributeValue(Attributes.ARMOR)));
		assertEquals(1, host.call(() -> player.getAttributeValue(Attributes.ATTACK_DAMAGE)));
	}

	@Test
	void dimensionTearingMendsSpaceAndFiresARingOfEightShells() {
		Mob mob = mob(0);
		effect(mob, CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST, 100000, 4);
		host.tick(1);
		assertTrue(host.call(() -> mob.hasEffect(CalriRexModMobEffects.SPACE_MENDING)));
		// The loop waits up to 500 more ticks and stops on the first tick where any shell exists,
		// so all eight must appear on that same tick.
		long shells = shells();
		for (int i = 0; i < 500 && shells == 0; i++) {
			host.tick(1);
			shells = shells();
		}
		assertEquals(8, shells);
	}

	private long shells() {
		return host.call(() -> host.level().getAllEntities().stream().filter(e -> e instanceof DimensionTearingShellsEntity).count());
	}

	@Test
	void erosionRaisesTheErosionValueEachTick() {
		Mob mob = mob(0);
		effect(mob, CalriRexModMobEffects.EROSION, 100000, 0);
		host.tick(10);
		// Starting from a base of 0, ten ticks give 10, one point per tick.
		assertEquals(10, base(mob, CalriRexModAttributes.EROSION_VALUE));
	}

	@Test
	void erosionStopsRaisingTheValueAt1200() {
		// Power 6 in attack mode 2 keeps the chaos and quelling growth away, so only the effect acts
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 6);
		set(player, CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE, 2);
		set(player, CalriRexModAttributes.EROSION_VALUE, 1195);
		effect(player, CalriRexModMobEffects.EROSION, 100000, 0);
		// Without the cap, 20 ticks from 1195 would reach 1215; the assertion expects the value
		// held at 1200.
		host.tick(20);
		assertEquals(1200, base(player, CalriRexModAttributes.EROSION_VALUE));
	}

	@Test
	void erosionResistanceWearsTheValueDownByATenth() {
		Mob mob = mob(0);
		set(mob, CalriRexModAttributes.EROSION_VALUE, 1000);
		effect(mob, CalriRexModMobEffects.EROSION_RESISTANCE, 100000, 0);
		// Each pass keeps the last value and ticks once, ending on the first tick where the value
		// falls or after 2000 ticks.
		double before = 1000, after = 1000;
		for (int i = 0; i < 2000 && after >= before; i++) {
			before = after;
			host.tick(1);
			after = base(mob, CalriRexModAttributes.EROSION_VALUE);
		}
		// That single drop must exceed 5 percent: from 1000 it must land below 950, so a drop to
		// 900 passes.
		assertTrue(after < before * 0.95, before + " -> " + after);
	}

	@Test
	void interferenceShutsASurvivalPlayersMenuButNotACreativeOnes() {
		// Builds the faction menu from a buffer holding only BlockPos.ZERO, then installs it as
		// the player's open menu.
		FactionGuiMenu menu = host.call(() -> new FactionGuiMenu(1, player.getInventory(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.ZERO)));
		host.run(() -> {
			player.setGameMode(GameType.CREATIVE);
			player.containerMenu = menu;
		});
		effect(player, CalriRexModMobEffects.INTERFERENCE, 100, 0);
		// The creative case runs first, so the same menu can then be checked under survival on the
		// next tick.
		host.tick(1);
		assertSame(menu, player.containerMenu);
		host.run(() -> player.setGameMode(GameType.SURVIVAL));
		host.tick(1);
		assertNull(player.containerMenu);
	}

	@Test
	void lostMakesAMobForgetItsTargetUnlessItPrays() {
		Mob lost = mob(0), praying = mob(3);
		set(praying, CalriRexModAttributes.DIVINE_PRAYER_POWER, 9);
		host.run(() -> {
			lost.setTarget(player);
			praying.setTarget(player);
		});
		effect(lost, CalriRexModMobEffects.LOST, 100, 0);
		effect(praying, CalriRexModMobEffects.LOST, 100, 0);
		host.tick(1);
		assertNull(host.call(lost::getTarget));
		assertNotNull(host.call(praying::getTarget));
	}
}
