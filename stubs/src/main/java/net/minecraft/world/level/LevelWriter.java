// Stand-in for Minecraft 1.21.4: what can be written into a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
	boolean setBlock(BlockPos pos, BlockState state, int flags);

	default boolean addFreshEntity(Entity entity) {
		return false;
	}
}
