/*
 * Plain block with no behaviour of its own; all of it comes from the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrongDreamlandGlassRodBlock extends Block {
	public StrongDreamlandGlassRodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
