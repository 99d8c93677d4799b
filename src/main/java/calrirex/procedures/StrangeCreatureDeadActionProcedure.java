/*
 * On the server, makes a power-100 explosion at a death position, unless the damage came from
 * falling out of the world. A null damage source does nothing.
 */
package calrirex.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StrangeCreatureDeadActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource) {
		if (damagesource == null)
			return;
		if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
			if (world instanceof Level _level) {
				// No source entity is passed, and the blast is centred one block above y.
				if (!_level.isClientSide())
					_level.explode(null, x, y + 1, z, (float) 100, Level.ExplosionInteraction.MOB);
			}
		}
	}
}
