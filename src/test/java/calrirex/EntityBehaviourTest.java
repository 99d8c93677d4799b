/*
 * Drives the mod's creatures and shells through spawning, damage and flight, then checks
 * attributes, effects, targets, summoned replicas, sounds, particles and chat messages. Each test
 * starts its own host, and the static helpers take it as a parameter to build damage sources from
 * the level's damage-type registry, count live entities of a class and read attribute base values.
 * Hit reactions are triggered through hit, which calls LivingEntity.hurt with a player-attack
 * source; several tests repeat tiny hits in a bounded loop until the reaction shows, so they do
 * not depend on which hit triggers it.
 */
package calrirex;

import calrirex.entity.FirstOrderBlastingShellsEntity;
import calrirex.entity.MagicalConstructGiantEntity;
import calrirex.entity.ReplicaAbyssalRemnantWarriorEntity;
import calrirex.entity.ReplicaWickedDiscipleUnleashedEntity;
import calrirex.entity.ThirdOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.ThirdOrderExileShellsEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EntityBehaviourTest {
	/**
	 * Spawn spot for most tests; a creature spawned here logs its explosion sound at 200.5 1.0
	 * 200.5.
	 */
	private static final BlockPos AWAY = new BlockPos(200, 0, 200);

	/**
	 * Reads the base value without going through the host, so callers wrap it in host.call.
	 */
	private static double base(LivingEntity entity, Holder<Attribute> attribute) {
		return entity.getAttribute(attribute).getBaseValue();
	}

	/**
	 * holderOrThrow fails if the damage type is not registered in the level; attacker may be null,
	 * as with the out-of-world damage below.
	 */
	private static DamageSource damage(ServerLevel level, ResourceKey<DamageType> type, Entity attacker) {
		return new DamageSource(level.holderOrThrow(type), attacker);
	}

	/** The attacker hits the entity, as a melee hit from it reaches the game's damage path. */
	private static void hit(StandInHost host, LivingEntity target, LivingEntity attacker, float amount) {
		host.run(() -> target.hurt(damage(host.level(), DamageTypes.PLAYER_ATTACK, attacker), amount));
	}

	/**
	 * Counts entities that are instances of the class or a subclass and are not removed, so
	 * discarded replicas drop out of the total.
	 */
	private static long count(StandInHost host, Class<? extends Entity> type) {
		return host.call(() -> host.level().getAllEntities().stream().filter(e -> type.isInstance(e) && !e.isRemoved()).count());
	}

	@Test
	void strangeCreatureHasMagicBodySixAfterOneTick() {
		StandInHost host = StandInHost.start(false);
		LivingEntity creature = host.spawn(CalriRexModEntities.STRANGE_CREATURE.get(), AWAY);
		host.tick(1);
		// Magic body 6 is asserted on the base value after a single tick.
		assertEquals(6, host.call(() -> base(creature, CalriRexModAttributes.MAGIC_BODY)));
	}

	@Test
	void strangeCreatureDeathExplodesUnlessItFellOutOfTheWorld() {
		StandInHost host = StandInHost.start(false);
		LivingEntity creature = host.spawn(CalriRexModEntities.STRANGE_CREATURE.get(), AWAY);
		// 5000 out-of-world damage kills it, and that death must leave no explosion sound.
		host.run(() -> creature.hurt(damage(host.level(), DamageTypes.FELL_OUT_OF_WORLD, null), 5000));
		assertTrue(host.call(creature::isDeadOrDying));
		assertFalse(host.level().sounds.stream().anyMatch(s -> s.startsWith("minecraft:entity.generic.explode")));
		LivingEntity other = host.spawn(CalriRexModEntities.STRANGE_CREATURE.get(), AWAY);
		hit(host, other, host.player(), 5000);
		// The sound log belongs to the level, so equality with one entry shows the player-attack
		// death exploded once and the earlier out-of-world death added none.
		assertEquals(List.of("minecraft:entity.generic.explode @ 200.5 1.0 200.5"),
				host.level().sounds.stream().filter(s -> s.startsWith("minecraft:entity.generic.explode")).toList());
	}

	@Test
	void chaosMobsSpawnAsChaos() {
		StandInHost host = StandInHost.start(false);
		for (EntityType<? extends LivingEntity> type : List.of(CalriRexModEntities.CHAOS_FIEND_RIOTER.get(), CalriRexModEntities.MILD_CHAOS_ERODED_REMNANT.get())) {
			LivingEntity mob = host.spawn(type, AWAY);
			// Both chaos types must carry faction 2 and erosion 1200 straight after spawning, with
			// no tick run.
			assertEquals(2, host.call(() -> base(mob, CalriRexModAttributes.FACTION)));
			assertEquals(1200, host.call(() -> base(mob, CalriRexModAttributes.EROSION_VALUE)));
		}
	}

	@Test
	void chaosMobHuntsAndHitsThePlayerNearby() {
		StandInHost host = StandInHost.start(false);
		// Three blocks along x from the player, close enough for the remnant to pick the player as
		// its target.
		BlockPos near = host.player().blockPosition().offset(3, 0, 0);
		Mob remnant = host.spawn(CalriRexModEntities.MILD_CHAOS_ERODED_REMNANT.get(), near);
		// Up to 100 ticks for a target to be chosen; the loop ends as soon as getTarget is
		// non-null.
		for (int i = 0; i < 100 && host.call(remnant::getTarget) == null; i++)
			host.tick(1);
		assertSame(host.player(), host.call(remnant::getTarget));
		// Still at the full 20 health when targeting starts, so any damage seen later comes from
		// the attack.
		assertEquals(20, host.call(host.player()::getHealth));
		// A random stroll may have led it away, and the melee goal looks for a start only every 20 ticks: give it time to come back
		for (int i = 0; i < 200 && host.call(host.player()::getHealth) == 20; i++)
			host.tick(1);
		assertTrue(host.call(host.player()::getHealth) < 20);
	}

	@Test
	void hurtAbyssalRemnantWarriorInCombatSummonsThirteenReplicas() {
		StandInHost host = StandInHost.start(false);
		LivingEntity warrior = host.spawn(CalriRexModEntities.ABYSSAL_REMNANT_WARRIOR.get(), AWAY);
		// Combat state for 6000 ticks keeps the warrior in combat through the whole loop below.
		host.run(() -> warrior.addEffect(new MobEffectInstance(CalriRexModMobEffects.COMBAT_STATE, 6000)));
		Class<? extends Entity> replica = ReplicaAbyssalRemnantWarriorEntity.class;
		for (int i = 0; i < 300 && count(host, replica) == 0; i++) {
			// the cooldown reset as /attribute ... base set 0 does
			host.run(() -> warrior.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).setBaseValue(0));
			// 0.01 damage keeps the warrior alive across up to 300 hits.
			hit(host, warrior, host.player(), 0.01F);
		}
		// Exactly 13 replicas appear, and the summoning hit leaves the cooldown count at 100 even
		// though it was reset to 0 just before that hit.
		assertEquals(13, count(host, replica));
		assertEquals(100, host.call(() -> base(warrior, CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)));
	}

	@Test
	void hurtBaneMageRegeneratesOnceAndLocksItsCooldown() {
		StandInHost host = StandInHost.start(false);
		LivingEntity mage = host.spawn(CalriRexModEntities.BANE_MAGE.get(), AWAY);
		for (int i = 0; i < 100 && !host.call(() -> mage.hasEffect(MobEffects.REGENERATION)); i++)
			hit(host, mage, host.player(), 0.01F);
		// Hits go on for up to 100 tries until regeneration appears; it must be amplifier 4, with
		// the general cooldown set to 100.
		assertEquals(4, host.call(() -> mage.getEffect(MobEffects.REGENERATION).getAmplifier()));
		assertEquals(100, host.call(() -> base(mage, CalriRexModAttributes.GENERAL_COOLDOWN)));
	}

	@Test
	void hurtMengLiIsShovedByWholeBlocks() {
		StandInHost host = StandInHost.start(false);
		LivingEntity mengLi = host.spawn(CalriRexModEntities.MENG_LI.get(), AWAY);
		// Hits repeat, at most 300 times, until one leaves non-zero motion.
		for (int i = 0; i < 300 && host.call(() -> mengLi.getDeltaMovement().lengthSqr()) == 0; i++)
			hit(host, mengLi, host.player(), 0.01F);
		var motion = host.call(mengLi::getDeltaMovement);
		assertNotEquals(0, motion.lengthSqr());
		// The shove is flat and on whole blocks: motion (2, 0, -1) passes, while (1.5, 0, 0)
		// fails.
		assertEquals(0, motion.y);
		assertEquals(Math.rint(motion.x), motion.x);
		assertEquals(Math.rint(motion.z), motion.z);
	}

	@Test
	void hurtWickedDiscipleUnleashedInCombatSummonsThreeReplicas() {
		StandInHost host = StandInHost.start(false);
		LivingEntity disciple = host.spawn(CalriRexModEntities.WICKED_DISCIPLE_UNLEASHED.get(), AWAY);
		host.run(() -> disciple.addEffect(new MobEffectInstance(CalriRexModMobEffects.COMBAT_STATE, 6000)));
		// Stops at the first hit that sets the general cooldown, within 60 tries, so only one
		// summon is counted.
		for (int i = 0; i < 60 && host.call(() -> base(disciple, CalriRexModAttributes.GENERAL_COOLDOWN)) == 0; i++)
			hit(host, disciple, host.player(), 0.01F);
		assertEquals(800, host.call(() -> base(disciple, CalriRexModAttributes.GENERAL_COOLDOWN)));
		// Three replicas from that one summon, with the cooldown at 800.
		assertEquals(3, count(host, ReplicaWickedDiscipleUnleashedEntity.class));
	}

	@Test
	void wishingStarTurnsOnAMobThatHitsItButNotOnAPlayer() {
		StandInHost host = StandInHost.start(false);
		Mob star = host.spawn(CalriRexModEntities.WISHING_STAR.get(), AWAY);
		// A player's hit leaves the star with no target.
		hit(host, star, host.player(), 1);
		assertNull(host.call(star::getTarget));
		Mob slave = host.spawn(CalriRexModEntities.ENEMY_SLAVE.get(), AWAY);
		// doHurtTarget makes the slave attack the star as a mob melee hit does, after which the
		// star targets the slave.
		host.run(() -> slave.doHurtTarget(host.level(), star));
		assertSame(slave, host.call(star::getTarget));
	}

	@Test
	void dreamlandGuardiansSpawnWithAnArtifactAndSomeWithAMagicBodyTier() {
		StandInHost host = StandInHost.start(false);
		int tiered = 0;
		// 100 spawns, each checked for artifact 1 and a body tier from 0 to 3.
		for (int i = 0; i < 100; i++) {
			LivingEntity guard = host.spawn(CalriRexModEntities.DREAMLAND_GUARDIANS.get(), AWAY);
			assertEquals(1, host.call(() -> base(guard, CalriRexModAttributes.MAGIC_ARTIFACT)));
			double tier = host.call(() -> base(guard, CalriRexModAttributes.MAGIC_BODY));
			assertTrue(tier >= 0 && tier <= 3);
			tiered += tier > 0 ? 1 : 0;
		}
		// At least one guardian must get a tier and at least one must get none.
		assertTrue(tiered > 0 && tiered < 100);
	}

	@Test
	void magicGhostsSpawnWithFactionOneAndMagicBodyEqualToTheirOrder() {
		StandInHost host = StandInHost.start(false);
		List<List<? extends Supplier<? extends EntityType<? extends LivingEntity>>>> orders = List.of(
				List.of(CalriRexModEntities.FIRST_ORDER_MAGIC_GHOST, CalriRexModEntities.FIRST_ORDER_FEROCIOUS_GHOST),
				List.of(CalriRexModEntities.SECOND_ORDER_MAGIC_GHOST, CalriRexModEntities.SECOND_ORDER_FEROCIOUS_GHOST),
				List.of(CalriRexModEntities.THIRD_ORDER_MAGIC_GHOST, CalriRexModEntities.THIRD_ORDER_FEROCIOUS_GHOST),
				List.of(CalriRexModEntities.FOURTH_ORDER_MAGIC_GHOST, CalriRexModEntities.FOURTH_ORDER_FEROCIOUS_GHOST),
				List.of(CalriRexModEntities.FIFTH_ORDER_MAGIC_GHOST, CalriRexModEntities.FIFTH_ORDER_FEROCIOUS_GHOST));
		// Order runs 1 to 5 and picks list index order minus 1, so each pair's expected magic body
		// equals its order.
		for (int order = 1; order <= 5; order++) {
			for (Supplier<? extends EntityType<? extends LivingEntity>> type : orders.get(order - 1)) {
				LivingEntity ghost = host.spawn(type.get(), AWAY);
				assertEquals(1, host.call(() -> base(ghost, CalriRexModAttributes.FACTION)));
				assertEquals(order, host.call(() -> base(ghost, CalriRexModAttributes.MAGIC_BODY)));
			}
		}
	}

	@Test
	void magicalConstructGiantSpawnsAsATimedServant() {
		StandInHost host = StandInHost.start(false);
		LivingEntity giant = host.spawn(CalriRexModEntities.MAGICAL_CONSTRUCT_GIANT.get(), AWAY);
		// Checked straight after spawning, so the timer still holds its full 3600 ticks.
		assertEquals(3600, host.call(() -> giant.getEffect(CalriRexModMobEffects.MAGIC_DURATION_TIMER).getDuration()));
		assertEquals(3, host.call(() -> giant.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()));
		assertEquals(4, host.call(() -> giant.getEffect(CalriRexModMobEffects.FALL).getAmplifier()));
	}

	@Test
	void aPlayerWhoUsesTheGiantOwnsAndRidesItAndIsWarnedOncePerCooldownAtLowHealth() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		MagicalConstructGiantEntity giant = host.spawn(CalriRexModEntities.MAGICAL_CONSTRUCT_GIANT.get(), AWAY);
		// Interacting as the host's player both sets the owner and mounts the player as the only
		// passenger.
		host.interact(giant);
		assertSame(player, host.call(giant::getOwner));
		assertEquals(List.of(player), host.call(giant::getPassengers));
		// At 51 health one tick sends no message.
		host.run(() -> giant.setHealth(51));
		host.tick(1);
		assertEquals(0, player.clientMessages.size());
		// At 50 health one warning arrives within 150 ticks and a second after 100 more, one per
		// cooldown while health stays low.
		host.run(() -> giant.setHealth(50));
		host.tick(150);
		assertEquals(1, player.clientMessages.size());
		host.tick(100);
		assertEquals(2, player.clientMessages.size());
	}

	@Test
	void replicaWarriorSpawnsWithAFortyTickTimer() {
		StandInHost host = StandInHost.start(false);
		LivingEntity replica = host.spawn(CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get(), AWAY);
		assertEquals(40, host.call(() -> replica.getEffect(CalriRexModMobEffects.MAGIC_DURATION_TIMER).getDuration()));
	}

	@Test
	void killingAMagicParticleRewardsAThirdTierFactionOneKiller() {
		StandInHost host = StandInHost.start(false);
		LivingEntity player = host.player();
		host.run(() -> {
			// Faction 1 and magic body 3 make the player the third-tier faction-one killer that
			// the reward looks for.
			player.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(1);
			player.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(3);
		});
		double aura = host.call(() -> base(player, CalriRexModAttributes.MAGICAL_AURA_VALUE));
		LivingEntity particle = host.spawn(CalriRexModEntities.MAGIC_PARTICLE.get(), AWAY);
		// 100 damage kills the particle; the killer then gains 10 aura, regeneration 3, 9600 ticks
		// of absorption, night vision and fire resistance.
		hit(host, particle, player, 100);
		assertEquals(aura + 10, host.call(() -> base(player, CalriRexModAttributes.MAGICAL_AURA_VALUE)));
		assertEquals(3, host.call(() -> player.getEffect(MobEffects.REGENERATION).getAmplifier()));
		assertEquals(9600, host.call(() -> player.getEffect(MobEffects.ABSORPTION).getDuration()));
		assertTrue(host.call(() -> player.hasEffect(MobEffects.NIGHT_VISION) && player.hasEffect(MobEffects.FIRE_RESISTANCE)));
		// Only dropped items of the magic particle material count, and between one and three must
		// drop.
		long drops = host.call(() -> host.level().getAllEntities().stream()
				.filter(e -> e instanceof ItemEntity item && item.getItem().is(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get())).count());
		assertTrue(drops >= 1 && drops <= 3);
	}

	/** Fires a first-order blasting shell from the player's side along +x at speed 1, the way the mod's shooters fill one in. */
	private static AbstractArrow fireBlastingShell(StandInHost host, BlockPos from) {
		return host.call(() -> {
			// Starts at the block centre in x and z but always at y 1, whatever height from holds.
			AbstractArrow s = new FirstOrderBlastingShellsEntity(CalriRexModEntities.FIRST_ORDER_BLASTING_SHELLS.get(), from.getX() + 0.5, 1, from.getZ() + 0.5, host.level(), new ItemStack(Items.ARROW));
			s.setOwner(host.player());
			s.setBaseDamage(3);
			// No gravity keeps the shell level on the line of a target placed along +x.
			s.setNoGravity(true);
			// Direction +x, speed 1, no spread.
			s.shoot(1, 0, 0, 1, 0);
			host.level().addFreshEntity(s);
			return s;
		});
	}

	@Test
	void firedBlastingShellGivesOffParticlesInFlightAndHurtsWhatItHits() {
		StandInHost host = StandInHost.start(false);
		Mob target = host.spawn(CalriRexModEntities.SLAVE.get(), AWAY.offset(6, 0, 0));
		// Kept still: its random stroll could take it out of the shell's line
		host.run(() -> target.setNoAi(true));
		AbstractArrow shell = fireBlastingShell(host, AWAY);
		// After one tick the shell has moved from x 200.5 to 201.5, where its three particle kinds
		// must have been logged.
		host.tick(1);
		assertTrue(host.level().particles.containsAll(List.of("minecraft:smoke x10 @ 201.5 1.0 200.5", "minecraft:soul_fire_flame x5 @ 201.5 1.0 200.5",
				"minecraft:flame x5 @ 201.5 1.0 200.5")), host.level().particles::toString);
		host.tick(10);
		// Ten more ticks carry the shell to the target six blocks out; after the hit the target is
		// at health 7 and the shell is removed.
		assertEquals(7, host.call(target::getHealth));
		assertTrue(host.call(shell::isRemoved));
	}

	@Test
	void chaosFiendRioterShrugsOffAShell() {
		StandInHost host = StandInHost.start(false);
		Mob rioter = host.spawn(CalriRexModEntities.CHAOS_FIEND_RIOTER.get(), AWAY.offset(6, 0, 0));
		host.run(() -> rioter.setNoAi(true));
		AbstractArrow shell = fireBlastingShell(host, AWAY);
		// Eight ticks at speed 1 carry the shell past the rioter six blocks out, yet the rioter
		// keeps its 1000 health and the shell stays in the world.
		host.tick(8);
		assertEquals(1000, host.call(rioter::getHealth));
		assertFalse(host.call(shell::isRemoved));
	}

	@Test
	void exileAndEnergyAbsorptionShellsGiveOffTheirOwnParticlesInFlight() {
		StandInHost host = StandInHost.start(false);
		host.run(() -> {
			for (AbstractArrow s : List.<AbstractArrow>of(
					new ThirdOrderExileShellsEntity(CalriRexModEntities.THIRD_ORDER_EXILE_SHELLS.get(), 0, 50, 0, host.level(), ItemStack.EMPTY),
					new ThirdOrderEnergyAbsorptionShellsEntity(CalriRexModEntities.THIRD_ORDER_ENERGY_ABSORPTION_SHELLS.get(), 10, 50, 0, host.level(), ItemStack.EMPTY))) {
				// Both shells go straight up at speed 1, so one tick moves each from y 50 to y 51.
				s.shoot(0, 1, 0, 1, 0);
				host.level().addFreshEntity(s);
			}
		});
		host.tick(1);
		// The exact list means each shell logs only its own two particle kinds, in the order the
		// shells were added.
		assertEquals(List.of("magic_stone:origin_particle x12 @ 0.0 51.0 0.0", "minecraft:scrape x10 @ 0.0 51.0 0.0",
				"minecraft:enchant x10 @ 10.0 51.0 0.0", "magic_stone:blue_particle x10 @ 10.0 51.0 0.0"), host.level().particles);
	}
}
