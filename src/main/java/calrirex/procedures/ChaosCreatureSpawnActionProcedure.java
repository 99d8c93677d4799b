package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Marks a freshly spawned chaos creature as chaos, the way ChaosActionProcedure marks an eroded
 * entity: faction 2 and an erosion value of 1200, the level at which erosion forces faction 2.
 */
public class ChaosCreatureSpawnActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each value is written only when the attribute exists; entities without it are left alone.
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CalriRexModAttributes.FACTION))
			_livingEntity1.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(2);
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
			_livingEntity2.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue(1200);
	}
}
