/*
 * Raises an entity's EROSION_VALUE base value by one each call until it reaches 1200.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ErosionEffectActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The strict < 1200 check caps the climb: 1199 becomes 1200 and stops there, and a value
		// already above 1200 is left as it is.
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) < 1200 : false) {
			// The fallback of 1 in the argument is never reached, since this line runs only when
			// the attribute exists.
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
				_livingEntity2.getAttribute(CalriRexModAttributes.EROSION_VALUE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) + 1 : 1);
		}
	}
}
