/*
 * Clears an entity's fall distance and fire on each call. On a 4% chance, a player gains
 * experience and flower particles appear.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BlessingEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Zeroing fall distance on every call stops it from building up while this runs.
		entity.fallDistance = 0;
		entity.clearFire();
		// The experience equals the MAGIC_BODY base value truncated to an int, so 2.7 gives 2, or
		// 0 if the attribute is missing. The particles spawn for any entity.
		if (Math.random() < 0.04) {
			if (entity instanceof Player _player)
				_player.giveExperiencePoints((int) ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
						? _livingEntity.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0.0));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.DREAMLAND_FLOWERS.get(), x, (y + 1), z, 12, 0, 0, 0, 0.5);
		}
	}
}
