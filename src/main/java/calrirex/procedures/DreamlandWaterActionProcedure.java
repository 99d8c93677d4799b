/*
 * Sets an entity's frozen ticks to 400 unless it is a MengLiEntity or its DIVINE_PRAYER_POWER base
 * value is exactly 6.
 */
package calrirex.procedures;

import calrirex.entity.MengLiEntity;
import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DreamlandWaterActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity with no DIVINE_PRAYER_POWER attribute, or one that is not living, fails the
		// inner test, so the negation freezes it.
		if (!((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 6 : false) && !(entity instanceof MengLiEntity)) {
			entity.setTicksFrozen(400);
		}
	}
}
