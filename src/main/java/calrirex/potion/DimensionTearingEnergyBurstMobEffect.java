/*
 * A neutral effect that calls DimensionTearingEffectActionProcedure every tick it is active,
 * because shouldApplyEffectTickThisTick returns true for all durations and amplifiers. The level,
 * the entity's coordinates and the entity are passed, then the base tick result is returned.
 */
package calrirex.potion;

import calrirex.procedures.DimensionTearingEffectActionProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DimensionTearingEnergyBurstMobEffect extends MobEffect {
	public DimensionTearingEnergyBurstMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		DimensionTearingEffectActionProcedure.execute(level, entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(level, entity, amplifier);
	}
}
