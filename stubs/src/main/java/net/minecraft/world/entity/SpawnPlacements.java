// Stand-in for Minecraft 1.21.4 / NeoForge: the spawn rules of each entity type, filled by RegisterSpawnPlacementsEvent.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

import java.util.HashMap;
import java.util.Map;

public class SpawnPlacements {
	private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

	/** Stand-in: what the loader stores for each registration RegisterSpawnPlacementsEvent collected. */
	public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
		DATA_BY_TYPE.put(type, new Data(heightmap, placement, predicate));
	}

	public static boolean hasPlacement(EntityType<?> type) {
		return DATA_BY_TYPE.containsKey(type);
	}

	public static SpawnPlacementType getPlacementType(EntityType<?> type) {
		Data data = DATA_BY_TYPE.get(type);
		return data == null ? SpawnPlacementTypes.NO_RESTRICTIONS : data.placement;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		Data data = DATA_BY_TYPE.get(type);
		// NeoForge also posts a spawn placement check event that can override this answer, while
		// here the predicate's result stands.
		return data == null || ((SpawnPredicate<T>) data.predicate).test(type, level, reason, pos, random);
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
	}

	record Data(Heightmap.Types heightmap, SpawnPlacementType placement, SpawnPredicate<?> predicate) {
	}
}
