// Stand-in for Minecraft 1.21.4: what both the level and world generation can do.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends EntityGetter, LevelReader, LevelWriter {
}
