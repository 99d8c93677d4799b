// Stand-in for Minecraft 1.21.4: what pressure plates share.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Keeps the set type and its sound only; nothing here senses entities or gives a redstone signal,
 * unlike Minecraft's plates.
 */
public abstract class BasePressurePlateBlock extends Block {
	protected final BlockSetType type;

	protected BasePressurePlateBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties.sound(type.soundType()));
		this.type = type;
	}
}
