/*
 * Lowers an entity's EROSION_VALUE base value by about ten percent, on a 5% chance per call, while
 * the value is below 12000.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ErosionResistanceEffectActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Values at or above 12000, or entities without the attribute, are left as they are.
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) < 12000 : false) {
			if (Math.random() < 0.05) {
				// The new value is Math.round(v - v × 0.1), so 1000 becomes 900 and 15 becomes 14
				// (13.5 rounds up). For 5 and below the rounding gives back the same value, for
				// example 5 → 4.5 → 5.
				if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
					_livingEntity3.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue(Math.round(
							((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) : false) ? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) : 0) - ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) : false)
									? (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0)
									: 0) * 0.1));
			}
		}
	}
}
