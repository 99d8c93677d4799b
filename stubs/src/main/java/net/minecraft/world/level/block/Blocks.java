// Stand-in for Minecraft 1.21.4: the vanilla blocks the mod names, registered as minecraft:<id> when this class loads.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

import java.util.function.Function;

public class Blocks {
	/**
	 * AIR is a plain Block without noLootTable here, where Minecraft makes it an AirBlock.
	 */
	public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().replaceable().noCollission().air());

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key.location(), factory.apply(properties.setId(key)));
	}
}
