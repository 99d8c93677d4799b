// Stand-in for Minecraft 1.21.4: what a mob can see, cached for one tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
	private final Mob mob;
	private final Set<Integer> seen = new HashSet<>();
	private final Set<Integer> unseen = new HashSet<>();

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	public void tick() {
		seen.clear();
		unseen.clear();
	}

	/** The stand-in's levels have no light or occlusion: an entity is seen when it is in the same level within 128 blocks. */
	public boolean hasLineOfSight(Entity entity) {
		if (seen.contains(entity.getId()))
			return true;
		if (unseen.contains(entity.getId()))
			return false;
		boolean sees = entity.level() == mob.level() && mob.distanceToSqr(entity) < 128.0 * 128.0;
		(sees ? seen : unseen).add(entity.getId());
		return sees;
	}
}
