// Stand-in for Minecraft 1.21.4: an explosion going off in a level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface Explosion {
	ServerLevel level();
}
