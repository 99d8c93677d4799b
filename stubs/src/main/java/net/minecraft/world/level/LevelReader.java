// Stand-in for Minecraft 1.21.4 / NeoForge: what can be read from a level (with NeoForge's ILevelReaderExtension).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
	boolean isClientSide();

	RegistryAccess registryAccess();

	Holder<Biome> getBiome(BlockPos pos);

	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return registryAccess().getOrThrow(key);
	}
}
