/*
 * Sends a burst of smoke, soul-fire and flame particles at one point, but only when running in a
 * server level.
 */
package calrirex.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BlastingShellsParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SMOKE, x, y, z, 10, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 5, 0, 0, 0, 0.1);
		// Only the plain flames spread, 0.5 on each axis and at the higher speed 0.25. The smoke
		// and soul flames start from the exact point.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLAME, x, y, z, 5, 0.5, 0.5, 0.5, 0.25);
	}
}
