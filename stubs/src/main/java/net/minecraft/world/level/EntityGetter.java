// Stand-in for Minecraft 1.21.4: finds the entities of a level.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface EntityGetter {
	/** The entities whose bounding box meets the box, but the given one, and those passing the filter. */
	List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter);

	List<? extends Player> players();

	/**
	 * Every entity in the box counts here, spectators too, whereas Minecraft's two-argument form
	 * filters with NO_SPECTATORS.
	 */
	default List<Entity> getEntities(Entity except, AABB box) {
		return getEntities(except, box, e -> true);
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities(null, box))
			if (type.isInstance(entity) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	default Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> filter) {
		Player nearest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (Player player : players()) {
			double d = player.distanceToSqr(x, y, z);
			if (d < best && (filter == null || filter.test(player))) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	default Player getPlayerByUUID(UUID uuid) {
		for (Player player : players())
			if (uuid.equals(player.getUUID()))
				return player;
		return null;
	}
}
