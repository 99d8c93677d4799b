/*
 * Each of four independent 5% rolls pushes the entity one unit along -X, +X, +Z or -Z, and several
 * pushes can add together.
 */
package calrirex.procedures;

import net.minecraft.world.entity.Entity;

public class MengLiHurtActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.05) {
			entity.push(-1, 0, 0);
		}
		if (Math.random() < 0.05) {
			entity.push(1, 0, 0);
		}
		if (Math.random() < 0.05) {
			entity.push(0, 0, 1);
		}
		if (Math.random() < 0.05) {
			entity.push(0, 0, -1);
		}
	}
}
