// Stand-in for Minecraft 1.21.4: a pressure plate.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Never senses entities or gives power.
 */
public class PressurePlateBlock extends BasePressurePlateBlock {
	public PressurePlateBlock(BlockSetType type, BlockBehaviour.Properties properties) {
		super(properties, type);
	}
}
