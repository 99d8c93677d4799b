/*
 * Runs every entity tick and, only for a living entity whose divine prayer power base value is
 * exactly 6, applies a passive state driven by the entity's erosion value attribute. onEntityTick
 * feeds the ticking entity, its level and position into the private execute, which clears fire and
 * freezing, keeps night vision up, randomly cleanses a fixed set of harmful effects and seeds
 * erosion. It then grows erosion each tick at a rate chosen by the attack mode attribute. In mode
 * 1, for entities that meet the faction, coin and curse checks, erosion is also mapped to attack
 * damage and a speed tier. All state lives in entity attributes, so nothing is shared between
 * calls beyond the entity itself.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class DisasterQuellingCirculationActionProcedure {
	/**
	 * Fires before each entity's tick; the entity's own level and coordinates become world and x,
	 * y, z, so particles spawn at the entity.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Public entry point for calling the same logic without an event; it forwards null as the
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each attribute read below uses the same pattern: a non-living entity or one lacking the
	 * attribute reads as 0, so every threshold test treats those cases as a base value of 0.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The exact comparison with 6 means every other power value, and any entity without the
		// attribute, skips all of the effects below.
		if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER) ? _livAtt.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0 : 0) == 6) {
			entity.clearFire();
			// Night vision lasts 1200 ticks with amplifier 0, and the false, false arguments make
			// it non-ambient with hidden particles; since it is re-applied every tick it never
			// runs out while power stays at 6. Effects are only added when the entity's level is
			// not client side.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 0, false, false));
			if (entity.getTicksFrozen() > 0) {
				entity.setTicksFrozen(0);
			}
			// With a 0.07 chance per tick, a cleanse is attempted about once every 14 ticks on
			// average; it only does anything if at least one of the 14 listed effects is present.
			if (Math.random() < 0.07) {
				if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(MobEffects.WITHER))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(MobEffects.WEAKNESS))
						|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.UNLUCK))
						|| (entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.MOVEMENT_SLOWDOWN))
						|| (entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(MobEffects.POISON))
						|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(MobEffects.CONFUSION))
						|| (entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(MobEffects.DIG_SLOWDOWN))
						|| (entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(MobEffects.HUNGER))
						|| (entity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect(MobEffects.DARKNESS))
						|| (entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(MobEffects.BLINDNESS))
						|| (entity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(CalriRexModMobEffects.MIND_CONTROL))
						|| (entity instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect(CalriRexModMobEffects.IMPRISONMENT))
						|| (entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(CalriRexModMobEffects.INTERFERENCE))
						|| (entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(CalriRexModMobEffects.HEART_WRENCHING_EFFECT))) {
					// The cleanse costs a flat 50 erosion once, however many effects are removed,
					// and only if the entity has the erosion attribute; the removals below run
					// either way.
					if (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) : false) {
						if (entity instanceof LivingEntity _livSetVal)
							_livSetVal.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) + 50);
					}
					{
						// Each block removes one of the same 14 effects tested above, so every
						// effect that triggered the cleanse is cleared in the same tick.
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.WITHER);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.WEAKNESS);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.UNLUCK);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.POISON);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.CONFUSION);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.DIG_SLOWDOWN);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.HUNGER);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.DARKNESS);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(MobEffects.BLINDNESS);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(CalriRexModMobEffects.MIND_CONTROL);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(CalriRexModMobEffects.IMPRISONMENT);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(CalriRexModMobEffects.INTERFERENCE);
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).removeEffect(CalriRexModMobEffects.HEART_WRENCHING_EFFECT);
						}
					}
				}
			}
			// With a 0.001 chance per tick, about once every 1000 ticks on average, an erosion of
			// exactly 0 becomes 1. Both growth branches below require erosion above 0, so this
			// seeding is what starts the counter.
			if (Math.random() < 0.001) {
				if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) == 0) {
					// The hasAttribute check is needed here because a missing attribute also reads
					// as 0 and passes the test above.
					if (entity instanceof LivingEntity _livSetVal && _livSetVal.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
						_livSetVal.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue(1);
				}
			}
			// Attack mode 0 grows erosion slowly and shows the quelling particles; mode 1 is
			// handled separately below, and any other mode value gets neither branch.
			if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE) ? _livAtt.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0 : 0) == 0) {
				// Erosion grows only while strictly between 0 and 12000. Starting from 1 at one
				// per tick it reaches 12000 after 11999 ticks and then stops; a cleanse bonus of
				// 50 can also carry it past 12000, after which it no longer grows.
				if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 12000
						&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) > 0) {
					// No hasAttribute guard is needed because erosion above 0 can only be read
					// from an entity that has the attribute.
					if (entity instanceof LivingEntity _livSetVal)
						_livSetVal.getAttribute(CalriRexModAttributes.EROSION_VALUE)
								.setBaseValue((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) + 1);
				}
				// On a 6% chance per tick, 3 particles appear one block above the entity's feet,
				// spread 0.25, 0.5 and 0.25 on the three axes, with speed 0; only a server level
				// can send them.
				if (Math.random() < 0.06) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.DISASTER_QUELLING_PARTICLE.get(), x, (y + 1), z, 3, 0.25, 0.5, 0.25, 0);
				}
			}
			if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE) ? _livAtt.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0 : 0) == 1) {
				// Mode 1 grows erosion five times as fast as mode 0: starting from 1 it passes
				// 12000 in 2400 ticks.
				if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 12000
						&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) > 0) {
					if (entity instanceof LivingEntity _livSetVal)
						_livSetVal.getAttribute(CalriRexModAttributes.EROSION_VALUE)
								.setBaseValue((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) + 5);
				}
				// Mode 1 shows a single chaos particle on a 6% chance, with speed 0.01 instead of
				// 0.
				if (Math.random() < 0.06) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.CHAOS_PARTICLE.get(), x, (y + 1), z, 1, 0.25, 0.5, 0.25, 0.01);
				}
				// The buff part of mode 1 needs faction, ancient coin count and undying curse all
				// reading 0 (or absent), and for a player no ancient coin anywhere in the
				// inventory.
				if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.FACTION) ? _livAtt.getAttribute(CalriRexModAttributes.FACTION).getBaseValue() : 0 : 0) == 0
						&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT) ? _livAtt.getAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT).getBaseValue() : 0 : 0) == 0
						&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.UNDYING_CURSE) ? _livAtt.getAttribute(CalriRexModAttributes.UNDYING_CURSE).getBaseValue() : 0 : 0) == 0
						&& !(hasEntityInInventory(entity, new ItemStack(CalriRexModItems.ANCIENT_COIN.get())))) {
					// Each tick a player's food level is pinned at 16 and saturation at 0; other
					// living entities skip these two calls but still get the tiers below.
					if (entity instanceof Player _player)
						_player.getFoodData().setFoodLevel(16);
					if (entity instanceof Player _player)
						_player.getFoodData().setSaturation(0);
					// The tiers are read after this tick's growth and cover disjoint ranges, so at
					// most one applies per tick. Attack damage base becomes erosion times the tier
					// factor, for example erosion 10000 gives 10000 * 0.1 = 1000.
					if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 12000
							&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 9600) {
						if (entity instanceof LivingEntity _livSetVal && _livSetVal.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livSetVal.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(
									(entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) * 0.1);
						// Speed with a 19-tick duration is renewed every tick, so it lasts only
						// while the entity stays in this tier; amplifier 3 is the highest of the
						// tiers.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 19, 3, false, false));
					}
					if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 9600
							&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 7200) {
						// Erosion 8000 falls in this tier: attack damage becomes 8000 * 0.08 =
						// 640, with Speed amplifier 2.
						if (entity instanceof LivingEntity _livSetVal && _livSetVal.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livSetVal.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(
									(entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) * 0.08);
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 19, 2, false, false));
					}
					if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 7200
							&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 4800) {
						// Erosion 6000 gives 6000 * 0.06 = 360 attack damage and Speed amplifier
						// 1.
						if (entity instanceof LivingEntity _livSetVal && _livSetVal.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livSetVal.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(
									(entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) * 0.06);
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 19, 1, false, false));
					}
					if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 4800
							&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 1200) {
						// Erosion 2000 gives 2000 * 0.04 = 80 attack damage and Speed amplifier 0.
						if (entity instanceof LivingEntity _livSetVal && _livSetVal.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livSetVal.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(
									(entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) * 0.04);
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 19, 0, false, false));
					}
					// Below 1200 only the damage is scaled, for example 1000 * 0.02 = 20, and no
					// Speed is given. At 12000 or more no tier matches, so attack damage keeps
					// whatever base value was last set.
					if ((entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 1200
							&& (entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) > 0) {
						if (entity instanceof LivingEntity _livSetVal && _livSetVal.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livSetVal.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(
									(entity instanceof LivingEntity _livAtt ? _livAtt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livAtt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) * 0.02);
					}
				}
			}
		}
	}

	/**
	 * Returns false for any non-player. For a player it matches any non-empty inventory stack of
	 * the same item as the given stack; isSameItem compares the item only, so stack count and
	 * extra data do not matter.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player _player)) {
			return false;
		} else {
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
	}
}
