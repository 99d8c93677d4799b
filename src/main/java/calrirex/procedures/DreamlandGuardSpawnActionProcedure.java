/*
 * Rolls a random MAGIC_BODY tier for a newly spawned entity and always sets MAGIC_ARTIFACT to 1,
 * where the entity has these attributes.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DreamlandGuardSpawnActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each nested roll overwrites the value set before it, so the final chances are: unchanged
		// 75%, tier 1 12.5%, tier 2 5% (0.25 × 0.5 × 0.4) and tier 3 7.5% (0.25 × 0.5 × 0.6).
		if (Math.random() < 0.25) {
			if (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY) : false)
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.MAGIC_BODY) : null).setBaseValue(1);
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY) : false)
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.MAGIC_BODY) : null).setBaseValue(2);
				if (Math.random() < 0.6) {
					if (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY) : false)
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.MAGIC_BODY) : null).setBaseValue(3);
				}
			}
		}
		// This runs whatever the rolls gave, so every living entity with the attribute ends with
		// MAGIC_ARTIFACT at 1.
		if (entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_ARTIFACT) : false)
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(CalriRexModAttributes.MAGIC_ARTIFACT) : null).setBaseValue(1);
	}
}
