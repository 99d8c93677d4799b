/*
 * Spawns two server-side particle bursts at one point: ten enchant particles and ten BLUE_PARTICLE
 * particles, both spread 0.2 per axis.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class EnergyAbsorptionShellsParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.ENCHANT, x, y, z, 10, 0.2, 0.2, 0.2, 0.5);
		// Speed 2, against 0.5 for the first burst, makes the blue particles scatter faster.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y), z, 10, 0.2, 0.2, 0.2, 2);
	}
}
