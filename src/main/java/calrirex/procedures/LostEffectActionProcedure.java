/*
 * Clears a mob's attack target and sometimes emits cloud particles at the given position. Entities
 * whose DIVINE_PRAYER_POWER base value is 9, WishingStarEntity instances, and entities under
 * STARLIGHT_GUIDANCE are exempt.
 */
package calrirex.procedures;

import calrirex.entity.WishingStarEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class LostEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing attribute or a non-living entity counts as 0, so only a base value of exactly
		// 9 exempts the entity here.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
				? _livEnt1.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
				: 0) != 9) {
			if (!(entity instanceof WishingStarEntity)) {
				if (!(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.STARLIGHT_GUIDANCE) : false)) {
					if (entity instanceof Mob _entity)
						_entity.setTarget(null);
					// This gives about an 8% chance per call. On a server level it sends 3 cloud
					// particles one block above the position, spread 0.5, 1, 0.5, at speed 0.05.
					if (Math.random() < 0.08) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CLOUD, (x), (y + 1), (z), 3, 0.5, 1, 0.5, 0.05);
					}
				}
			}
		}
	}
}
