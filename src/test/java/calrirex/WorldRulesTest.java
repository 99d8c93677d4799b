/*
 * Checks the rules the mod runs on ticks, hits, experience pickup, respawn and entity join. Each
 * test sets attributes or effects on the host's player or on AI-less sorcerer mobs, then ticks or
 * acts and asserts. Every helper reads or writes through host.call or host.run. Outcomes that take
 * an unknown number of ticks are polled in capped loops before the assertion.
 */
package calrirex;

import calrirex.entity.FirstOrderBlastingShellsEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModGameRules;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The rules the mod runs from the events the game posts. */
class WorldRulesTest {
	/**
	 * JUnit Jupiter makes a new instance for each test method by default, so each test gets its
	 * own host and player.
	 */
	private final StandInHost host = StandInHost.start(false);
	private final ServerPlayer player = host.player();

	/**
	 * All mobs share y 64 and z 20, so x alone sets their spacing. AI is off so they stay where
	 * the tests placed them.
	 */
	private Mob mob(int x) {
		Mob mob = (Mob) host.spawn(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), new BlockPos(x, 64, 20));
		host.run(() -> mob.setNoAi(true));
		return mob;
	}

	private double base(LivingEntity e, Holder<Attribute> a) {
		return host.call(() -> e.getAttribute(a).getBaseValue());
	}

	private void set(LivingEntity e, Holder<Attribute> a, double v) {
		host.run(() -> e.getAttribute(a).setBaseValue(v));
	}

	/**
	 * A duration of 100000 ticks outlasts every loop here; amplifier 0 is level I.
	 */
	private void effect(LivingEntity e, Holder<MobEffect> effect, int amplifier) {
		host.run(() -> e.addEffect(new MobEffectInstance(effect, 100000, amplifier)));
	}

	private boolean has(LivingEntity e, Holder<MobEffect> effect) {
		return host.call(() -> e.hasEffect(effect));
	}

	/**
	 * The player attack type with the attacker as causing entity makes the hit rules keyed on the
	 * attacker apply.
	 */
	private void hit(LivingEntity victim, Entity attacker, float amount) {
		host.run(() -> victim.hurt(new DamageSource(host.level().holderOrThrow(DamageTypes.PLAYER_ATTACK), attacker), amount));
	}

	/**
	 * Counts recorded sounds whose id starts with the generic explosion prefix, used here as the
	 * number of explosions.
	 */
	private long explosions() {
		return host.call(() -> host.level().sounds.stream().filter(s -> s.startsWith("minecraft:entity.generic.explode")).count());
	}

	// GameruleTickProcedure

	@Test
	void anErodedMobSpreadsErosionToANeighbourButNotToOneThatResistsOrHoldsPowerSix() {
		// quelling spawns at x 0 like source and is then moved one block along z. That makes it as
		// near to source as plain at x 1 and resisting at x -1.
		Mob source = mob(0), plain = mob(1), resisting = mob(-1), quelling = mob(0);
		host.run(() -> quelling.moveTo(0.5, 64, 21.5));
		effect(resisting, CalriRexModMobEffects.EROSION_RESISTANCE, 0);
		set(quelling, CalriRexModAttributes.DIVINE_PRAYER_POWER, 6);
		effect(source, CalriRexModMobEffects.EROSION, 0);
		// The spread comes after an unknown number of ticks, so the loop ticks until plain shows
		// erosion, capped at 20000 ticks.
		for (int i = 0; i < 20000 && !has(plain, CalriRexModMobEffects.EROSION); i++)
			host.tick(1);
		assertTrue(has(plain, CalriRexModMobEffects.EROSION));
		assertFalse(has(resisting, CalriRexModMobEffects.EROSION));
		// Power 6 may start its own erosion (0.1% a tick), held as the 20-tick tier effect; the spread's 1200-tick one must not come
		assertFalse(host.call(() -> quelling.hasEffect(CalriRexModMobEffects.EROSION) && quelling.getEffect(CalriRexModMobEffects.EROSION).getDuration() > 20));
	}

	@Test
	void aMobHoldingFrostAndBlazeExplodesOnceAndLosesBoth() {
		// With 100 max health and full health, the source takes the blast as well. The victim one
		// block away must end below 10 health.
		Mob source = mob(0), victim = mob(1);
		set(source, Attributes.MAX_HEALTH, 100);
		host.run(() -> source.setHealth(100));
		effect(source, CalriRexModMobEffects.FROSTBOUND, 0);
		effect(source, CalriRexModMobEffects.BLAZEBOUND, 0);
		// Five ticks give only one explosion, because both bonds are removed when it fires.
		host.tick(5);
		assertEquals(1, explosions());
		assertFalse(has(source, CalriRexModMobEffects.FROSTBOUND));
		assertFalse(has(source, CalriRexModMobEffects.BLAZEBOUND));
		assertTrue(host.call(victim::getHealth) < 10);
	}

	@Test
	void theStarwishReachLosesNonPrayersAndANullifyingFieldKeepsHealthFull() {
		// In the starwish_reach biome, lost (no prayer power, field 1, 3 health) must get LOST and
		// slow falling and end at 10 health after one tick. wished, at power 9, gets no LOST.
		Mob lost = mob(0), wished = mob(3);
		set(wished, CalriRexModAttributes.DIVINE_PRAYER_POWER, 9);
		set(lost, CalriRexModAttributes.MAGIC_NULLIFYING_FIELD, 1);
		host.run(() -> {
			host.level().setBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("magic_stone:starwish_reach")));
			lost.setHealth(3);
		});
		host.tick(1);
		assertTrue(has(lost, CalriRexModMobEffects.LOST));
		assertTrue(has(lost, MobEffects.SLOW_FALLING));
		assertFalse(has(wished, CalriRexModMobEffects.LOST));
		assertEquals(10, host.call(lost::getHealth));
	}

	// ChaosActionProcedure

	@Test
	void aChaosPlayerGetsTheChaosBodyEachTick() {
		set(player, CalriRexModAttributes.FACTION, 2);
		// Food is dropped to 3 so that a refill to 20 shows after one chaos tick.
		host.run(() -> player.getFoodData().setFoodLevel(3));
		host.tick(1);
		// Max health 1000 and attack damage 66 are checked as base values, so they are written
		// onto the attributes themselves, not added as modifiers.
		assertEquals(1000, base(player, Attributes.MAX_HEALTH));
		assertEquals(66, base(player, Attributes.ATTACK_DAMAGE));
		assertEquals(20, host.call(() -> player.getFoodData().getFoodLevel()));
		assertTrue(has(player, MobEffects.FIRE_RESISTANCE));
		assertTrue(has(player, MobEffects.NIGHT_VISION));
	}

	@Test
	void erosionFrom1200TurnsAMobChaosAndPutsItOnTheChaosTeam() {
		Mob mob = mob(0);
		set(mob, CalriRexModAttributes.EROSION_VALUE, 1200);
		// After two ticks erosion must read 1202, two more than the 1200 set. The mob becomes
		// faction 2 and gets erosion at amplifier 1 on the chaos_mobs team.
		host.tick(2);
		assertEquals(2, base(mob, CalriRexModAttributes.FACTION));
		assertEquals(1202, base(mob, CalriRexModAttributes.EROSION_VALUE));
		assertEquals(1, host.call(() -> mob.getEffect(CalriRexModMobEffects.EROSION).getAmplifier()));
		PlayerTeam team = host.call(() -> host.level().getScoreboard().getPlayersTeam(mob.getStringUUID()));
		assertEquals("chaos_mobs", team.getName());
	}

	// DodgeActionProcedure

	@Test
	void aDodgerInCombatSometimesDashesWithASpell() {
		Mob mob = mob(0);
		set(mob, CalriRexModAttributes.DODGE, 3);
		effect(mob, CalriRexModMobEffects.COMBAT_STATE, 0);
		// The dash comes after an unknown number of ticks, so the loop waits, capped at 20000
		// ticks, for a spell sound. Speed amplifier 9 is then expected on the mob.
		for (int i = 0; i < 20000 && !host.call(() -> host.level().sounds.stream().anyMatch(s -> s.startsWith("magic_stone:cast_magic_spell"))); i++)
			host.tick(1);
		assertEquals(9, host.call(() -> mob.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier()));
	}

	// DisasterQuellingCirculationActionProcedure

	@Test
	void disasterQuellingCleansesAFrozenWeakenedPlayerForErosion() {
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 6);
		effect(player, MobEffects.WEAKNESS, 0);
		// One tick must thaw the 100 frozen ticks and give night vision. Weakness clears later,
		// capped at 5000 ticks, and by then erosion must be at least 50.
		host.run(() -> player.setTicksFrozen(100));
		host.tick(1);
		assertEquals(0, host.call(player::getTicksFrozen));
		assertTrue(has(player, MobEffects.NIGHT_VISION));
		for (int i = 0; i < 5000 && has(player, MobEffects.WEAKNESS); i++)
			host.tick(1);
		assertFalse(has(player, MobEffects.WEAKNESS));
		assertTrue(base(player, CalriRexModAttributes.EROSION_VALUE) >= 50);
	}

	// InfinityCirculationActionProcedure

	@Test
	void infinityClearsErosionAndFeedsOnlyAPlayerWithoutCoins() {
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 4);
		set(player, CalriRexModAttributes.EROSION_VALUE, 500);
		host.run(() -> {
			player.getFoodData().setFoodLevel(5);
			// With an ancient coin in the inventory, food stays at 5. Once the inventory is
			// emptied, one tick fills it to 20.
			player.getInventory().add(new ItemStack(CalriRexModItems.ANCIENT_COIN.get()));
		});
		host.tick(1);
		// Reset to 0 before the tick; the erosion effect the value gave may add 1 in the effect tick
		assertTrue(base(player, CalriRexModAttributes.EROSION_VALUE) <= 1);
		assertEquals(5, host.call(() -> player.getFoodData().getFoodLevel()));
		host.run(() -> player.getInventory().clearContent());
		host.tick(1);
		assertEquals(20, host.call(() -> player.getFoodData().getFoodLevel()));
	}

	// MagicGhostActionProcedure

	@Test
	void aGhostPlayerBreathesSeesAndIsHeldHungry() {
		set(player, CalriRexModAttributes.FACTION, 1);
		// Air 10 must become 300 in one tick, and food must be held at 16.
		host.run(() -> player.setAirSupply(10));
		host.tick(1);
		assertEquals(300, host.call(player::getAirSupply));
		assertTrue(has(player, MobEffects.FIRE_RESISTANCE));
		assertTrue(has(player, MobEffects.NIGHT_VISION));
		assertEquals(16, host.call(() -> player.getFoodData().getFoodLevel()));
	}

	@Test
	void aGhostWithoutAuraWastesAway() {
		set(player, CalriRexModAttributes.FACTION, 1);
		set(player, CalriRexModAttributes.MAGICAL_AURA_VALUE, 0);
		// Polls until health first drops below 20. Exactly 18 means the first loss is 2 health.
		for (int i = 0; i < 2000 && host.call(player::getHealth) == 20; i++)
			host.tick(1);
		assertEquals(18, host.call(player::getHealth), 0.001);
	}

	// GameruleDivinePowerProcedure

	@Test
	void anOriginAttackerHealsATenthOfItsHealthOnAHit() {
		Mob victim = mob(0);
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 5);
		// Power 5: the player at 10 health hits for 1 and must reach 12. The gain of 2 is a tenth
		// of the player's default 20 maximum. The victim drops to 9.
		host.run(() -> player.setHealth(10));
		hit(victim, player, 1);
		assertEquals(12, host.call(player::getHealth));
		assertEquals(9, host.call(victim::getHealth));
	}

	@Test
	void anAncientFrostHitOnABlazeboundMobExplodesAndClearsTheBonds() {
		Mob victim = mob(0);
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 2);
		set(player, CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE, 1);
		effect(victim, CalriRexModMobEffects.BLAZEBOUND, 0);
		hit(victim, player, 1);
		assertEquals(1, explosions());
		assertFalse(has(victim, CalriRexModMobEffects.FROSTBOUND));
		assertFalse(has(victim, CalriRexModMobEffects.BLAZEBOUND));
		hit(victim, player, 1);
		assertTrue(has(victim, CalriRexModMobEffects.FROSTBOUND));
		assertEquals(1, explosions());
	}

	@Test
	void aQuellingAttackerPassesHalfItsErosionAndFreezesTheVictim() {
		Mob victim = mob(0);
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 6);
		set(player, CalriRexModAttributes.EROSION_VALUE, 100);
		hit(victim, player, 1);
		assertEquals(50, base(victim, CalriRexModAttributes.EROSION_VALUE));
		assertEquals(50, base(player, CalriRexModAttributes.EROSION_VALUE));
		assertEquals(400, host.call(victim::getTicksFrozen));
	}

	@Test
	void fateSetsTheVictimAlightButNotInTheRainAndPurifiedQuellingGathersStarwishes() {
		Mob victim = mob(0), wet = mob(3);
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 7);
		hit(victim, player, 1);
		// 2400 fire ticks is 120 seconds. The weather arguments are clear time, rain time, raining
		// and thundering, so the second hit lands in rain and sets no fire.
		assertEquals(2400, host.call(victim::getRemainingFireTicks));
		host.run(() -> host.level().setWeatherParameters(0, 6000, true, false));
		hit(wet, player, 1);
		assertEquals(0, host.call(wet::getRemainingFireTicks));
		host.run(() -> host.level().setWeatherParameters(6000, 0, false, false));
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 9);
		hit(victim, player, 1);
		assertTrue(base(player, CalriRexModAttributes.STARWISH_COUNT) >= 10);
	}

	// GameruleEXPGetProcedure

	@Test
	void anAbyssPlayerPickingUpExperienceGetsMoreAndHitsByLevel() {
		// Three levels at power 1, then 2 experience. Attack damage must become 39, and the test
		// accepts any of three totals, so the experience gained is not a single fixed amount.
		host.run(() -> player.giveExperienceLevels(3));
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 1);
		host.pickUpXp(2);
		assertEquals(39, base(player, Attributes.ATTACK_DAMAGE));
		int total = host.call(() -> player.totalExperience);
		assertTrue(total == 8 || total == 21 || total == 87, "total " + total);
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 0);
		// At power 0 the same pickup adds exactly 2, with no bonus.
		host.pickUpXp(2);
		assertEquals(total + 2, host.call(() -> player.totalExperience));
	}

	// GamerulePlayerRespawnProcedure

	@Test
	void respawningFillsHealthAfterTenTicksAndDropsTheMagicBody() {
		set(player, CalriRexModAttributes.MAGIC_BODY, 3);
		set(player, Attributes.MAX_HEALTH, 40);
		set(player, CalriRexModAttributes.EROSION_VALUE, 700);
		// Respawn with the default rules clears magic body and erosion and brings max health back
		// to 20. After 15 damage, health stays at 5 through nine ticks and becomes 20 on the
		// tenth.
		host.respawn();
		assertEquals(0, base(player, CalriRexModAttributes.MAGIC_BODY));
		assertEquals(20, host.call(player::getMaxHealth));
		assertEquals(0, base(player, CalriRexModAttributes.EROSION_VALUE));
		host.tick(1);
		host.run(() -> player.hurt(new DamageSource(host.level().holderOrThrow(DamageTypes.GENERIC)), 15));
		host.tick(8);
		assertEquals(5, host.call(player::getHealth));
		host.tick(1);
		assertEquals(20, host.call(player::getHealth));
	}

	@Test
	void withTheRulesOffRespawnKeepsTheBodyAndLeavesHealthAlone() {
		host.run(() -> {
			// KEEP_MAGIC_BODY on and RESTORE_HEALTH_AFTER_RESPAWN off: body 3 and max health 40
			// are kept, so 15 damage leaves 25 after ten ticks. Power still drops to 0, because
			// its keep rule stays at its default.
			host.server().getGameRules().getRule(CalriRexModGameRules.KEEP_MAGIC_BODY).set(true, host.server());
			host.server().getGameRules().getRule(CalriRexModGameRules.RESTORE_HEALTH_AFTER_RESPAWN).set(false, host.server());
		});
		set(player, CalriRexModAttributes.MAGIC_BODY, 3);
		set(player, Attributes.MAX_HEALTH, 40);
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 3);
		host.respawn();
		host.run(() -> player.hurt(new DamageSource(host.level().holderOrThrow(DamageTypes.GENERIC)), 15));
		host.tick(10);
		assertEquals(3, base(player, CalriRexModAttributes.MAGIC_BODY));
		assertEquals(25, host.call(player::getHealth));
		assertEquals(0, base(player, CalriRexModAttributes.DIVINE_PRAYER_POWER));
	}

	@Test
	void keptPowerIsReappliedThroughItsElixir() {
		host.run(() -> host.server().getGameRules().getRule(CalriRexModGameRules.KEEP_DIVINE_PRAYER_POWER).set(true, host.server()));
		set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, 3);
		// With the keep rule on, power reads 0 for two ticks and is back by tick 10, along with
		// attack damage 30. Only the first respawn sends the two messages; powers 1, 2 and 9 add
		// none.
		host.respawn();
		host.tick(2);
		assertEquals(0, base(player, CalriRexModAttributes.DIVINE_PRAYER_POWER));
		host.tick(8);
		assertEquals(3, base(player, CalriRexModAttributes.DIVINE_PRAYER_POWER));
		assertEquals(30, base(player, Attributes.ATTACK_DAMAGE));
		assertEquals(2, player.clientMessages.size());
		for (int power : new int[] { 1, 2, 9 }) {
			set(player, CalriRexModAttributes.DIVINE_PRAYER_POWER, power);
			host.respawn();
			host.tick(2);
			assertEquals(0, base(player, CalriRexModAttributes.DIVINE_PRAYER_POWER));
			host.tick(8);
			assertEquals(power, base(player, CalriRexModAttributes.DIVINE_PRAYER_POWER));
			assertEquals(30, base(player, Attributes.ATTACK_DAMAGE));
		}
		assertEquals(2, player.clientMessages.size());
	}

	@Test
	void aGhostRespawnsFlyingWithAuraAndLeavesItsTeam() {
		set(player, CalriRexModAttributes.FACTION, 1);
		set(player, CalriRexModAttributes.MAGICAL_AURA_VALUE, 5);
		// The player is put on the boss_mobs team first, so leaving it on respawn can be seen.
		host.run(() -> host.level().getScoreboard().addPlayerToTeam(player.getScoreboardName(), host.level().getScoreboard().getPlayerTeam("boss_mobs")));
		host.respawn();
		assertNull(host.call(() -> host.level().getScoreboard().getPlayersTeam(player.getScoreboardName())));
		host.tick(5);
		// Five ticks after respawn a ghost must have aura 40 and flight, and a lightning bolt must
		// be in the level.
		assertEquals(40, base(player, CalriRexModAttributes.MAGICAL_AURA_VALUE));
		assertTrue(host.call(() -> player.getAbilities().mayfly));
		assertTrue(host.call(() -> host.level().getAllEntities().stream().anyMatch(e -> e instanceof LightningBolt)));
	}

	@Test
	void aPendingReincarnationAndChaosAreClearedOnRespawn() {
		set(player, CalriRexModAttributes.FACTION, 1);
		set(player, CalriRexModAttributes.REINCARNATION, 1);
		set(player, CalriRexModAttributes.MAGICAL_AURA_VALUE, 5);
		host.respawn();
		assertEquals(0, base(player, CalriRexModAttributes.FACTION));
		assertEquals(0, base(player, CalriRexModAttributes.REINCARNATION));
		host.tick(5);
		assertEquals(5, base(player, CalriRexModAttributes.MAGICAL_AURA_VALUE));
		assertFalse(host.call(() -> player.getAbilities().mayfly));
		set(player, CalriRexModAttributes.FACTION, 2);
		host.respawn();
		assertNotEquals(2, base(player, CalriRexModAttributes.FACTION));
	}

	// GameruleClearProjectilesProcedure

	@Test
	void aShellThatJoinsALevelIsSentDownAfter35Ticks() {
		// The shell at y 100 is untouched for 34 ticks and sent down on the 35th. The mob at x 5
		// is not a shell, so it is left alone.
		FirstOrderBlastingShellsEntity shell = host.spawn(CalriRexModEntities.FIRST_ORDER_BLASTING_SHELLS.get(), new BlockPos(0, 100, 0));
		Mob mob = mob(5);
		host.tick(34);
		assertNotEquals(new Vec3(0, -10, 0), host.call(shell::getDeltaMovement));
		host.tick(1);
		assertEquals(new Vec3(0, -10, 0), host.call(shell::getDeltaMovement));
		assertNotEquals(-10, host.call(mob::getDeltaMovement).y);
	}

	// GameruleCreateTeamProcedure

	@Test
	void theThreeTeamsExistWithoutFriendlyFireAfterTheLevelsLoad() {
		// Each of the three team names must exist and have friendly fire off.
		for (String name : new String[] { "friendly_mobs", "boss_mobs", "chaos_mobs" }) {
			PlayerTeam team = host.call(() -> host.level().getScoreboard().getPlayerTeam(name));
			assertNotNull(team, name);
			assertFalse(team.isAllowFriendlyFire());
		}
	}
}
