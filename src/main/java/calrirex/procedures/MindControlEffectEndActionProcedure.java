package calrirex.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Run by CalriRexModMobEffects when mind control ends or is removed. Nothing in the code says
 * what the end of mind control should undo, so it does nothing yet.
 */
public class MindControlEffectEndActionProcedure {
	public static void execute(Entity entity) {
	}
}
