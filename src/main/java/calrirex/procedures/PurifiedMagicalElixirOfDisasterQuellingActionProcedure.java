package calrirex.procedures;

import calrirex.CalriRexMod;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Switches the entity to this elixir, the same flow as the other elixirs with DIVINE_PRAYER_POWER
 * at 9. No attack damage, knockback resistance, erosion, sound, particles or text are set for this
 * power. A null entity returns early.
 */
public class PurifiedMagicalElixirOfDisasterQuellingActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.DAMAGE_BOOST);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CalriRexModMobEffects.FROSTBOUND);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CalriRexModMobEffects.BLAZEBOUND);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CalriRexModMobEffects.GALEBOUND);
		// Delay 2 runs before delay 10, so prayer power passes through 0 before being set to 9.
		CalriRexMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt1.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt2.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(9);
		});
	}
}
