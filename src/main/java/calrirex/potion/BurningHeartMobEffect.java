/*
 * A neutral effect that runs BurningHeartEffectActionProcedure on every active tick and clears the
 * attribute modifiers with id magic_stone:burning_heart when the effect is removed. No tick is
 * skipped, because shouldApplyEffectTickThisTick returns true. The removal covers movement speed,
 * jump strength, armor, knockback resistance, interaction range and attack damage.
 */
package calrirex.potion;

import calrirex.procedures.BurningHeartEffectActionProcedure;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;

import java.util.List;

public class BurningHeartMobEffect extends MobEffect {
	public BurningHeartMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		BurningHeartEffectActionProcedure.execute(level, entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(level, entity, amplifier);
	}

	/**
	 * getInstance can be null for an entity without a given attribute, so each one is checked
	 * first; super runs last so the base removal still happens.
	 */
	@Override
	public void removeAttributeModifiers(AttributeMap attributeMap) {
		// The procedure's boosts end with the effect.
		for (Holder<Attribute> attribute : List.of(Attributes.MOVEMENT_SPEED, Attributes.JUMP_STRENGTH, Attributes.ARMOR, Attributes.KNOCKBACK_RESISTANCE, Attributes.ENTITY_INTERACTION_RANGE, Attributes.ATTACK_DAMAGE))
			if (attributeMap.getInstance(attribute) != null)
				attributeMap.getInstance(attribute).removeModifier(ResourceLocation.parse("magic_stone:burning_heart"));
		super.removeAttributeModifiers(attributeMap);
	}
}
