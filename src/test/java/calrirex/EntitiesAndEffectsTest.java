/*
 * Checks the mod's registration results: which attributes players and mod mobs carry, that every
 * mod entity type is either a mob with default attributes or a projectile, spawn placement rules,
 * the magic duration timer effect that kills its bearer, and the erosion resistance potion. Each
 * test starts its own host, so state from one test cannot reach another.
 */
package calrirex;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModPotions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EntitiesAndEffectsTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * True only when the entity is dead or dying and its last damage was of the
	 * magic_stone:duration_timer type; a death from any other damage gives false.
	 */
	private static boolean diedOfDurationTimer(LivingEntity entity) {
		return entity.isDeadOrDying() && entity.getLastDamageSource().is(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:duration_timer")));
	}

	@Test
	void playersAndModMobsCarryTheAttributesGivenToThem() {
		StandInHost host = StandInHost.start(false);
		Player player = host.player();
		// Three mod types spawned at the same spot; none is ticked before the checks.
		LivingEntity apprentice = host.spawn(CalriRexModEntities.APPRENTICE_OF_THE_SORCERER.get(), POS);
		LivingEntity sorcerer = host.spawn(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), POS);
		LivingEntity baneMage = host.spawn(CalriRexModEntities.BANE_MAGE.get(), POS);
		assertTrue(player.getAttributes().hasAttribute(CalriRexModAttributes.REINCARNATION));
		assertTrue(player.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE));
		assertTrue(player.getAttributes().hasAttribute(CalriRexModAttributes.FACTION));
		assertFalse(player.getAttributes().hasAttribute(CalriRexModAttributes.FAVOR));
		assertFalse(apprentice.getAttributes().hasAttribute(CalriRexModAttributes.REINCARNATION));
		// FAVOR only on the four named types, which must have their defaults before the modification event
		assertTrue(apprentice.getAttributes().hasAttribute(CalriRexModAttributes.FAVOR));
		assertFalse(sorcerer.getAttributes().hasAttribute(CalriRexModAttributes.FAVOR));
		assertTrue(baneMage.getAttributes().hasAttribute(CalriRexModAttributes.BOSS_MUSIC));
		assertFalse(sorcerer.getAttributes().hasAttribute(CalriRexModAttributes.BOSS_MUSIC));
		// The sorcerer's magical aura base is 100 and its erosion 0 straight after spawning,
		// before any tick.
		assertEquals(100, sorcerer.getAttributeBaseValue(CalriRexModAttributes.MAGICAL_AURA_VALUE));
		assertEquals(0, sorcerer.getAttributeBaseValue(CalriRexModAttributes.EROSION_VALUE));
	}

	@Test
	void everyMobTypeHasDefaultAttributesAndEveryOtherTypeIsAProjectile() {
		StandInHost host = StandInHost.start(false);
		int mobs = 0;
		// Only types in the magic_stone namespace are checked; each is created with type.create
		// and not added to the level.
		for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
			if (!type.getKey().location().getNamespace().equals("magic_stone"))
				continue;
			Entity entity = host.call(() -> type.create(host.level(), EntitySpawnReason.SPAWN_ITEM_USE));
			String id = type.getKey().location().toString();
			if (entity instanceof Mob) {
				mobs++;
				assertTrue(DefaultAttributes.hasSupplier(type), id);
			} else {
				// A type whose create call returns null lands here and fails, since null is not an
				// instance of Projectile.
				assertTrue(entity instanceof Projectile, id);
			}
		}
		// Adding or removing a mod mob type changes this count.
		assertEquals(47, mobs);
	}

	@Test
	void thePresentEntitiesSpawnOnlyWhereTheirPlacementsAllow() {
		StandInHost host = StandInHost.start(false);
		EntityType<?> rioter = CalriRexModEntities.CHAOS_FIEND_RIOTER.get();
		assertEquals(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(rioter));
		assertEquals(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(CalriRexModEntities.MILD_CHAOS_ERODED_REMNANT.get()));
		assertTrue(SpawnPlacements.hasPlacement(CalriRexModEntities.STRANGE_CREATURE.get()));
		// Peaceful is set before the rule checks: under it the rioter's rules refuse a spawner
		// spawn at POS while the strange creature's still allow one.
		host.run(() -> host.server().setDifficulty(Difficulty.PEACEFUL, true));
		assertFalse(host.call(() -> SpawnPlacements.checkSpawnRules(rioter, host.level(), EntitySpawnReason.SPAWNER, POS, host.level().getRandom())));
		assertTrue(host.call(() -> SpawnPlacements.checkSpawnRules(CalriRexModEntities.STRANGE_CREATURE.get(), host.level(), EntitySpawnReason.SPAWNER, POS, host.level().getRandom())));
	}

	@Test
	void aMobDiesOfItsDurationTimerOnTheThirdTick() {
		StandInHost host = StandInHost.start(false);
		LivingEntity sorcerer = host.spawn(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), POS);
		// Three ticks, amplifier 0, not ambient and with no particles.
		host.run(() -> sorcerer.addEffect(new MobEffectInstance(CalriRexModMobEffects.MAGIC_DURATION_TIMER, 3, 0, false, false)));
		// Two ticks leave the mob alive with no damage recorded at all; the third tick, when the
		// timer runs out, is the one that kills it.
		host.tick(2);
		assertFalse(sorcerer.isDeadOrDying());
		assertNull(sorcerer.getLastDamageSource());
		host.tick(1);
		assertTrue(diedOfDurationTimer(sorcerer));
	}

	@Test
	void removingTheTimerEndsTheMobButAnAbsentTimerDoesNot() {
		StandInHost host = StandInHost.start(false);
		LivingEntity timed = host.spawn(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), POS);
		LivingEntity untimed = host.spawn(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), POS);
		host.run(() -> timed.addEffect(new MobEffectInstance(CalriRexModMobEffects.MAGIC_DURATION_TIMER, 3600, 0, false, false)));
		host.run(() -> timed.removeEffect(CalriRexModMobEffects.MAGIC_DURATION_TIMER));
		host.run(() -> untimed.removeEffect(CalriRexModMobEffects.MAGIC_DURATION_TIMER));
		// No tick has run, so removing the timer kills the mob at once, while removing a timer the
		// mob never had leaves it alive.
		assertTrue(diedOfDurationTimer(timed));
		assertFalse(untimed.isDeadOrDying());
	}

	@Test
	void theErosionResistancePotionGivesItsEffectFor2400Ticks() {
		StandInHost host = StandInHost.start(false);
		host.drinkPotion(CalriRexModPotions.EROSION_RESISTANCE_EFFECT);
		// Read right after drinking, so the full 2400 ticks still remain.
		MobEffectInstance effect = host.player().getEffect(CalriRexModMobEffects.EROSION_RESISTANCE);
		assertEquals(2400, effect.getDuration());
		assertEquals(0, effect.getAmplifier());
	}
}
