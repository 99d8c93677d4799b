// Stand-in for Minecraft 1.21.4: a block joining its four neighbours (fences, panes).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class CrossCollisionBlock extends Block {
	protected CrossCollisionBlock(float nodeWidth, float extensionWidth, float nodeHeight, float extensionHeight, float collisionHeight, BlockBehaviour.Properties properties) {
		super(properties);
	}
}
