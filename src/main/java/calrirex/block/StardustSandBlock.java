/*
 * Plain block that adds nothing to the base class and takes all settings from the properties
 * passed in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StardustSandBlock extends Block {
	public StardustSandBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
