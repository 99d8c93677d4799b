// Stand-in for Minecraft 1.21.4: what procedures may ask of any level.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
	boolean isClientSide();

	MinecraftServer getServer();
}
