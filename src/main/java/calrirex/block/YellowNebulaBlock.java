/*
 * Plain block that adds nothing to the base class beyond its properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class YellowNebulaBlock extends Block {
	public YellowNebulaBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
