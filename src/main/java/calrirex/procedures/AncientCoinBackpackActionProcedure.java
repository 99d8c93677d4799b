package calrirex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Run by GameruleTickProcedure every tick while ANCIENT_COINS_COUNT is above 0. Nothing in the
 * code says what the coin backpack does, so it does nothing yet.
 */
public class AncientCoinBackpackActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
