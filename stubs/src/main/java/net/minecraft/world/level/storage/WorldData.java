// Stand-in for Minecraft 1.21.4: the saved settings of a world.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;

public interface WorldData {
	Difficulty getDifficulty();
}
