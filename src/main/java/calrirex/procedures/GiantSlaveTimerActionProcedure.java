/*
 * Gives a living entity three effects on the server only: a 3600-tick MAGIC_DURATION_TIMER, 3600
 * ticks of damage resistance, and FALL at amplifier 4 for 120000 ticks.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GiantSlaveTimerActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.MAGIC_DURATION_TIMER, 3600, 0, (false), (false)));
		}
		if (entity instanceof LivingEntity _entity) {
			// Amplifier 3 is Resistance IV, which cuts incoming damage by 80% for the 3600 ticks,
			// the same length as the timer.
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 3600, 3, (false), (false)));
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.FALL, 120000, 4, (false), (false)));
		}
	}
}
