/*
 * Gives living entities in the COMBAT_STATE effect random dodge moves on every entity tick. The
 * mod event bus calls onEntityTick, which passes the entity's level and position into the private
 * execute. That method picks one of three copies of the same logic by the entity's DODGE base
 * value, which may be 1, 2 or 3. Each copy can play a short dodge burst and can push the entity
 * along one of eight horizontal directions. No state is kept between ticks; each tick makes fresh
 * random rolls.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class DodgeActionProcedure {
	/**
	 * Runs before each entity's own tick, so a push set here is part of that tick's motion.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers with no event; it forwards null as the event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only LivingEntity instances can carry the effect; any other entity does nothing here.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.COMBAT_STATE) : false)) {
			// Reads the base value, so attribute modifiers do not change the tier; hasAttribute is
			// checked first so getAttribute is never called for an entity that lacks DODGE. A
			// value of 0, 4 or a fraction matches none of the three branches.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DODGE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.DODGE).getBaseValue() : 0) == 1 : false) {
				// A 0.002 chance per tick gives about one burst per 500 ticks while the tier and
				// effect hold.
				if (Math.random() < 0.002) {
					if (entity.isAlive()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							// Speed amplifier 9 (level 10) for only 6 ticks gives a brief sprint;
							// the two false flags make it non-ambient and hide its particles and
							// icon.
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6, 9, (false), (false)));
						}
						// The isClientSide checks let this code run on either side: the server
						// broadcasts the sound to nearby players, and a client tick plays it
						// locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Particles are spawned only through a ServerLevel, raised one block to
						// appear at body height rather than at the feet.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 10, 0, 0, 0, 0.3);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMOKE, x, (y + 1), z, 1, 0.2, 0.1, 0.2, 0.1);
						// The true flag makes the swing visible to other players as well.
						if (entity instanceof LivingEntity _entity)
							_entity.swing(InteractionHand.MAIN_HAND, true);
					}
				}
				// Each of the eight pushes rolls on its own, apart from the burst above, so a push
				// can happen with no burst and two pushes can land in one tick and add up; for
				// example (-1,0,0) plus (0,0,1) gives (-1,0,1).
				if (Math.random() < 0.002)
					entity.push((-1), (0), (0));
				if (Math.random() < 0.002)
					entity.push((1), (0), (0));
				if (Math.random() < 0.002)
					entity.push((0), (0), (1));
				if (Math.random() < 0.002)
					entity.push((0), (0), (-1));
				// Diagonal pushes have length about 1.41 times the tier, so they move farther than
				// straight ones.
				if (Math.random() < 0.002)
					entity.push((1), (0), (1));
				if (Math.random() < 0.002)
					entity.push((-1), (0), (-1));
				if (Math.random() < 0.002)
					entity.push((1), (0), (-1));
				if (Math.random() < 0.002)
					entity.push((-1), (0), (1));
			}
			// Tier 2 repeats the tier 1 burst exactly and doubles each push component.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DODGE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.DODGE).getBaseValue() : 0) == 2 : false) {
				if (Math.random() < 0.002) {
					if (entity.isAlive()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6, 9, (false), (false)));
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 10, 0, 0, 0, 0.3);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMOKE, x, (y + 1), z, 1, 0.2, 0.1, 0.2, 0.1);
						if (entity instanceof LivingEntity _entity)
							_entity.swing(InteractionHand.MAIN_HAND, true);
					}
				}
				// With tier 2 a diagonal push of (2,0,2) has length about 2.83.
				if (Math.random() < 0.002)
					entity.push((-2), (0), (0));
				if (Math.random() < 0.002)
					entity.push((2), (0), (0));
				if (Math.random() < 0.002)
					entity.push((0), (0), (2));
				if (Math.random() < 0.002)
					entity.push((0), (0), (-2));
				if (Math.random() < 0.002)
					entity.push((2), (0), (2));
				if (Math.random() < 0.002)
					entity.push((-2), (0), (-2));
				if (Math.random() < 0.002)
					entity.push((2), (0), (-2));
				if (Math.random() < 0.002)
					entity.push((-2), (0), (2));
			}
			// Tier 3 triples each push component; the burst is unchanged.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DODGE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.DODGE).getBaseValue() : 0) == 3 : false) {
				if (Math.random() < 0.002) {
					if (entity.isAlive()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6, 9, (false), (false)));
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 10, 0, 0, 0, 0.3);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMOKE, x, (y + 1), z, 1, 0.2, 0.1, 0.2, 0.1);
						if (entity instanceof LivingEntity _entity)
							_entity.swing(InteractionHand.MAIN_HAND, true);
					}
				}
				// Pushes of 3 per axis are the strongest of the three tiers.
				if (Math.random() < 0.002)
					entity.push((-3), (0), (0));
				if (Math.random() < 0.002)
					entity.push((3), (0), (0));
				if (Math.random() < 0.002)
					entity.push((0), (0), (3));
				if (Math.random() < 0.002)
					entity.push((0), (0), (-3));
				if (Math.random() < 0.002)
					entity.push((3), (0), (3));
				if (Math.random() < 0.002)
					entity.push((-3), (0), (-3));
				if (Math.random() < 0.002)
					entity.push((3), (0), (-3));
				if (Math.random() < 0.002)
					entity.push((-3), (0), (3));
			}
		}
	}
}
