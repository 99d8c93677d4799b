// Stand-in for Minecraft 1.21.4 / NeoForge: a block with its property values, as a level holds it.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	@Override
	protected BlockState asState() {
		return this;
	}
}
