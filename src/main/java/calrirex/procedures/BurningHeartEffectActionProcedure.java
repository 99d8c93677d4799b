/*
 * Applies the repeating behaviour of the burning heart effect to a living entity that has it and
 * is not a StrangeCreatureEntity. It may show a particle, then gives flat attribute bonuses and
 * hidden vanilla buffs, strips healing and regeneration, and pins a player's food. It then runs
 * one tier chosen by the effect's amplifier. Each tier sets an attack damage bonus, re-adds the
 * burning heart effect at that amplifier and, with some chance, deals damage as a share of max
 * health. The procedure keeps no state of its own; everything it changes lives on the entity.
 */
package calrirex.procedures;

import calrirex.entity.StrangeCreatureEntity;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BurningHeartEffectActionProcedure {
	/**
	 * x, y and z only place the particle. world supplies the server level for particles and the
	 * registry lookup for the damage type, and holderOrThrow throws if magic_stone:heartburning is
	 * not registered there.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities and StrangeCreatureEntity instances fail this check and are left
		// untouched, which is what lets the rest of the method cast entity to LivingEntity
		// directly.
		if (!(entity instanceof StrangeCreatureEntity) && (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BURNING_HEART) : false)) {
			// About one call in four, and only on the server, this sends one particle a block
			// above the given point, spread up to 0.5 horizontally and 1 vertically, with speed 0.
			if (Math.random() < 0.25 && world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.BURNING_HEART_PARTICLE.get(), x, (y + 1), z, 1, 0.5, 1, 0.5, 0);
			// Each bump below, attack damage included, is a modifier under one id on top of the
			// base value: a call renews it instead of adding up, and BurningHeartMobEffect takes
			// it off when the effect ends.
			if (entity instanceof LivingEntity _livingEntity29 && _livingEntity29.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livingEntity29.getAttribute(Attributes.MOVEMENT_SPEED).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 0.3, AttributeModifier.Operation.ADD_VALUE));
			// Jump strength +1.5, armor +100, knockback resistance +1 and entity interaction range
			// +5 follow the same pattern; an entity lacking one of these attributes simply skips
			// that bonus.
			if (entity instanceof LivingEntity _livingEntity31 && _livingEntity31.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
				_livingEntity31.getAttribute(Attributes.JUMP_STRENGTH).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 1.5, AttributeModifier.Operation.ADD_VALUE));
			if (entity instanceof LivingEntity _livingEntity35 && _livingEntity35.getAttributes().hasAttribute(Attributes.ARMOR))
				_livingEntity35.getAttribute(Attributes.ARMOR).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 100, AttributeModifier.Operation.ADD_VALUE));
			if (entity instanceof LivingEntity _livingEntity39 && _livingEntity39.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livingEntity39.getAttribute(Attributes.KNOCKBACK_RESISTANCE)
						.addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 1, AttributeModifier.Operation.ADD_VALUE));
			if (entity instanceof LivingEntity _livingEntity43 && _livingEntity43.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
				_livingEntity43.getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						.addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 5, AttributeModifier.Operation.ADD_VALUE));
			// The four vanilla effects are added server side with ambient and particles off.
			// DIG_SPEED amplifier 2 is Haste III and DAMAGE_RESISTANCE amplifier 3 is Resistance
			// IV; each call re-adds them, so they keep going as long as calls do.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 240, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 239, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 238, 2, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 237, 3, (false), (false)));
			((LivingEntity) entity).removeEffect(MobEffects.HEAL);
			((LivingEntity) entity).removeEffect(MobEffects.REGENERATION);
			// Players are set to food level 16 with zero saturation on every call, so their food
			// never reaches the 18 that vanilla natural regeneration needs.
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel(16);
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation(0);
			// Higher amplifiers grant more attack damage but hurt less often and for a smaller share of max health
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BURNING_HEART) : false)
					? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.BURNING_HEART).getAmplifier()
					: 0) == 0) {
				// Tier 0 gives +50 attack damage and a 40% chance of taking 60% of max health. A
				// 20-health entity takes 12 damage when it triggers, an average loss of 0.24 of
				// max health per call.
				if (entity instanceof LivingEntity _livingEntity136 && _livingEntity136.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity136.getAttribute(Attributes.ATTACK_DAMAGE)
							.addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 50, AttributeModifier.Operation.ADD_VALUE));
				// The effect is re-added at the amplifier it already has, so the later tier checks
				// read the same value and only one tier runs per call.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.BURNING_HEART, 236, 0, (false), (false)));
				// The damage type is looked up in the world's registry each time the roll
				// succeeds; the amount is computed as a float share of max health.
				if (Math.random() < 0.4)
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:heartburning")))), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.6));
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BURNING_HEART) : false)
					? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.BURNING_HEART).getAmplifier()
					: 0) == 1) {
				// Tier 1 gives +100 attack damage and a 30% chance of 55% of max health, an
				// average loss of 0.165 of max health per call.
				if (entity instanceof LivingEntity _livingEntity153 && _livingEntity153.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity153.getAttribute(Attributes.ATTACK_DAMAGE).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 100, AttributeModifier.Operation.ADD_VALUE));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.BURNING_HEART, 236, 1, (false), (false)));
				if (Math.random() < 0.3)
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:heartburning")))), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.55));
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BURNING_HEART) : false)
					? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.BURNING_HEART).getAmplifier()
					: 0) == 2) {
				// Tier 2 gives +300 attack damage and a 20% chance of 50% of max health, averaging
				// 0.10 of max health per call.
				if (entity instanceof LivingEntity _livingEntity170 && _livingEntity170.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity170.getAttribute(Attributes.ATTACK_DAMAGE).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 300, AttributeModifier.Operation.ADD_VALUE));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.BURNING_HEART, 236, 2, (false), (false)));
				if (Math.random() < 0.2)
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:heartburning")))), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5));
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BURNING_HEART) : false)
					? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.BURNING_HEART).getAmplifier()
					: 0) == 3) {
				// Tier 3 gives +500 attack damage and a 10% chance of 45% of max health, averaging
				// 0.045 of max health per call.
				if (entity instanceof LivingEntity _livingEntity187 && _livingEntity187.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity187.getAttribute(Attributes.ATTACK_DAMAGE).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 500, AttributeModifier.Operation.ADD_VALUE));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.BURNING_HEART, 236, 3, (false), (false)));
				if (Math.random() < 0.1)
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:heartburning")))), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.45));
			}
			// Using >= rather than == makes every amplifier above 4 fall into this top tier as
			// well.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BURNING_HEART) : false)
					? ((LivingEntity) entity).getEffect(CalriRexModMobEffects.BURNING_HEART).getAmplifier()
					: 0) >= 4) {
				// Tier 4 gives +1000 attack damage and a 5% chance of 40% of max health. A
				// 20-health entity takes 8 damage when it triggers, averaging 0.02 of max health
				// per call.
				if (entity instanceof LivingEntity _livingEntity204 && _livingEntity204.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity204.getAttribute(Attributes.ATTACK_DAMAGE).addOrUpdateTransientModifier(new AttributeModifier(ResourceLocation.parse("magic_stone:burning_heart"), 1000, AttributeModifier.Operation.ADD_VALUE));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.BURNING_HEART, 236, 4, (false), (false)));
				if (Math.random() < 0.05)
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:heartburning")))), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.4));
			}
		}
	}
}
