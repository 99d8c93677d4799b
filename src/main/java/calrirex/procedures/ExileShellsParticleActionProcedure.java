/*
 * Spawns two server-side particle bursts at one point: twelve ORIGIN_PARTICLE particles and ten
 * scrape particles, both spread 0.2 per axis.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ExileShellsParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(CalriRexModParticleTypes.ORIGIN_PARTICLE.get(), x, y, z, 12, 0.2, 0.2, 0.2, 0.5);
		// Speed 15, against 0.5 for the first burst, flings the scrape particles much farther.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SCRAPE, x, (y), z, 10, 0.2, 0.2, 0.2, 15);
	}
}
