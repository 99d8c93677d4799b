/*
 * Neutral mob effect, coloured white, that runs InterferenceEffectActionProcedure on every tick it
 * is active. shouldApplyEffectTickThisTick returns true whatever the duration or amplifier, so
 * applyEffectTick passes the level, entity and the entity's current coordinates on each tick and
 * then returns the base result; the amplifier is not passed on.
 */
package calrirex.potion;

import calrirex.procedures.InterferenceEffectActionProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class InterferenceMobEffect extends MobEffect {
	public InterferenceMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		InterferenceEffectActionProcedure.execute(level, entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(level, entity, amplifier);
	}
}
