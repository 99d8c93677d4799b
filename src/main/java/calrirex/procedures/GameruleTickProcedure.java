/*
 * Runs once for each entity on every tick, before that entity's own update, and applies a chain of
 * separate status rules to it. The event handler passes the entity's level and position into the
 * private execute. That method checks these rules in order: erosion spreading to neighbours, the
 * frost-and-blaze explosion for non-players, erosion marker particles, the ancient coin backpack
 * action, the starwish_reach biome effects, the giant's low-health warning and the
 * nullifying-field heal. After the null check nothing returns early, so several rules can fire on
 * the same tick. The public execute lets other code run the same rules without an event.
 */
package calrirex.procedures;

import java.util.List;

import javax.annotation.Nullable;

import calrirex.entity.MagicalConstructGiantEntity;
import calrirex.entity.StrangeCreatureEntity;
import calrirex.entity.StrangerEntity;
import calrirex.entity.WishingStarEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class GameruleTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Position and level are read once here, so every rule below uses where the entity stood
		// at the start of this tick.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Gives callers outside the event bus a way in, passing a null event into the shared rule
	 * chain.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity) {
			// An eroded entity tries to infect others with chance 0.003 per tick, about once every
			// 333 ticks (roughly 17 seconds at 20 ticks per second).
			if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CalriRexModMobEffects.EROSION)) && (Math.random() < 0.003))) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box reaches 1 block each way from the entity's feet, a 2x2x2 cube. AABB
					// orders the corners itself, so listing the larger corner first still works.
					// Passing the entity as the first argument leaves it out of the results.
					List<Entity> _entfound = world.getEntities(entity, new AABB(_center.x + 1, _center.y + 1, _center.z + 1, _center.x - 1, _center.y - 1, _center.z - 1));
					for (Entity entityiterator : _entfound) {
						// Neighbours that resist erosion, hold divine prayer power 6 or already have
						// it are skipped, so an existing infection is never refreshed or reset.
						if ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(CalriRexModMobEffects.EROSION_RESISTANCE)) || (entityiterator instanceof LivingEntity _livEnt2
								&& _livEnt2.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER) ? _livEnt2.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == (6)
								|| (entityiterator instanceof LivingEntity _livEnt33 && _livEnt33.hasEffect(CalriRexModMobEffects.EROSION))) {
							continue;
						} else if (entityiterator instanceof LivingEntity _entity) {
							// Infection happens only on the server. The new effect lasts 1200
							// ticks at amplifier 0, with the ambient and particle flags off.
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.EROSION, 1200, 0, (false), (false)));
						}
					}
				}
			}
		}
		// Players are exempt from the frost-and-blaze combination.
		if (!(entity instanceof Player)) {
			// Having both effects at once sets off an explosion of power 1 plus the MAGIC_BODY
			// base value. For example, MAGIC_BODY 5 gives power 6, and an entity without the
			// attribute counts as 0 and gives power 1.
			if ((entity instanceof LivingEntity _livEnt64 && _livEnt64.hasEffect(CalriRexModMobEffects.FROSTBOUND)) && (entity instanceof LivingEntity _livEnt68 && _livEnt68.hasEffect(CalriRexModMobEffects.BLAZEBOUND))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The explosion has no source entity, and ExplosionInteraction.MOB makes
						// block damage follow the mobGriefing game rule.
						_level.explode(null, x, y, z,
								(float) (1 + ((entity instanceof LivingEntity _livEnt
										&& _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY) ? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue() : 0))),
								Level.ExplosionInteraction.MOB);
					}
				}
				{
					// Both effects are removed after the blast so the combination fires once and
					// not again on every tick. The cast cannot fail because the condition above
					// already required a LivingEntity.
					MobEffectInstance _effectinstance = ((LivingEntity) entity).getEffect(CalriRexModMobEffects.FROSTBOUND);
					if (_effectinstance != null && entity instanceof LivingEntity _entity)
						_entity.removeEffect(_effectinstance.getEffect());
				}
				{
					MobEffectInstance _effectinstance = ((LivingEntity) entity).getEffect(CalriRexModMobEffects.BLAZEBOUND);
					if (_effectinstance != null && entity instanceof LivingEntity _entity)
						_entity.removeEffect(_effectinstance.getEffect());
				}
			}
		}
		// An eroded entity shows a marker particle on 8% of ticks, 3.25 blocks above its feet.
		// Amplifiers 0 to 3 pick ONE to FOUR, and any amplifier of 4 or more picks FIVE. Only a
		// ServerLevel sends them, so client-side ticks show nothing from here.
		if ((entity instanceof LivingEntity _livEnt114 && _livEnt114.hasEffect(CalriRexModMobEffects.EROSION)) && (Math.random() < 0.08)) {
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(CalriRexModMobEffects.EROSION)) ? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.EROSION).getAmplifier() : 0) == 0)
					&& world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.ONE.get(), x, y + 3.25, z, 1, 0, 0, 0, 0);
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(CalriRexModMobEffects.EROSION)) ? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.EROSION).getAmplifier() : 0) == 1)
					&& world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.TWO.get(), x, y + 3.25, z, 1, 0, 0, 0, 0);
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(CalriRexModMobEffects.EROSION)) ? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.EROSION).getAmplifier() : 0) == 2)
					&& world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.THREE.get(), x, y + 3.25, z, 1, 0, 0, 0, 0);
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(CalriRexModMobEffects.EROSION)) ? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.EROSION).getAmplifier() : 0) == 3)
					&& world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.FOUR.get(), x, y + 3.25, z, 1, 0, 0, 0, 0);
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(CalriRexModMobEffects.EROSION)) ? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.EROSION).getAmplifier() : 0) >= 4)
					&& world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.FIVE.get(), x, y + 3.25, z, 1, 0, 0, 0, 0);
		}
		// An entity whose ANCIENT_COINS_COUNT base value is positive runs the backpack procedure
		// on every tick. An entity without the attribute counts as 0 and is skipped.
		if ((entity instanceof LivingEntity _livEnt189 && _livEnt189.getAttributes().hasAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT) ? _livEnt189.getAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT).getBaseValue() : 0) > 0) {
			AncientCoinBackpackActionProcedure.execute(world, x, y, z, entity);
		}
		// In the starwish_reach biome every entity is affected unless its DIVINE_PRAYER_POWER base
		// value is exactly 9. An entity without the attribute counts as 0, so it is affected.
		if (((entity instanceof LivingEntity _livEnt215 && _livEnt215.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
				? _livEnt215.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
				: 0) != (9))
				&& world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("magic_stone:starwish_reach"))) {
			// The three entity kinds that belong to this biome are exempt.
			if (!(entity instanceof WishingStarEntity) && !(entity instanceof StrangeCreatureEntity) && !(entity instanceof StrangerEntity)) {
				if (entity instanceof LivingEntity _entity) {
					// LOST (100 ticks) and slow falling (20 ticks) are applied again on every
					// tick, so they keep going while the entity stays in the biome and run out
					// soon after it leaves.
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.LOST, 100, 0, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 0, (false), (false)));
				}
			}
		}
		if (entity instanceof MagicalConstructGiantEntity && !world.isClientSide()) {
			// The giant fires this only on the server, where its cooldown is kept, while it is
			// alive, has a rider, has no cooldown, and has health at or below 25% of max (max 200
			// gives a limit of 50).
			if ((!(entity instanceof LivingEntity _livEnt280 && _livEnt280.hasEffect(CalriRexModMobEffects.ORDER_SPELL_COOLDOWN))) && (entity.isAlive() && entity.isVehicle()) && ((entity instanceof LivingEntity _lv ? _lv.getHealth() : -1F) <= (entity instanceof LivingEntity _livEnt304 ? _livEnt304.getMaxHealth() : -1F) * 0.25)) {
				// The 200-tick cooldown is set first, so the warning and sound repeat at most once
				// every 10 seconds while health stays low.
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.ORDER_SPELL_COOLDOWN, 200, 0, (false), (false)));
				}
				// The warning is sent only when the giant is a TamableAnimal whose owner is a
				// Player. Otherwise no message goes out.
				if ((entity instanceof TamableAnimal _tamIsOwn ? _tamIsOwn.getOwner() : null) instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("魔构巨人：当前我的损毁度过高，您如果拥有法器，建议您准备使用法器技能准备逃生！"), (false));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player makes the server broadcast the sound to everyone nearby,
						// the rider included.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:giant_ambient")), SoundSource.AMBIENT, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:giant_ambient")), SoundSource.AMBIENT, 1, 1, false);
					}
				}
			}
		}
		// A positive MAGIC_NULLIFYING_FIELD resets a living entity to full health on every tick if
		// it lacks either HEART_WRENCHING_EFFECT or BURNING_HEART, or if it is eroded without
		// erosion resistance. For example, an entity with only BURNING_HEART is healed, while one
		// with both heart effects is healed only when eroded and unresisted.
		if (((entity instanceof LivingEntity _livEnt321 && _livEnt321.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD) ? _livEnt321.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).getBaseValue() : 0) > 0)
				&& (!((entity instanceof LivingEntity _livEnt331 && _livEnt331.hasEffect(CalriRexModMobEffects.HEART_WRENCHING_EFFECT)) && (entity instanceof LivingEntity _livEnt338 && _livEnt338.hasEffect(CalriRexModMobEffects.BURNING_HEART)))
						|| (!(entity instanceof LivingEntity _livEnt345 && _livEnt345.hasEffect(CalriRexModMobEffects.EROSION_RESISTANCE))
								&& (entity instanceof LivingEntity _livEnt352 && _livEnt352.hasEffect(CalriRexModMobEffects.EROSION))))
				&& (entity.isAlive() && entity instanceof LivingEntity _entity))
			_entity.setHealth((entity instanceof LivingEntity _livEnt254 ? _livEnt254.getMaxHealth() : -1F));
	}
}
