/*
 * A plain block with no code of its own, only the properties its caller passes.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandDimensionPortalBlock extends Block {
	public DreamlandDimensionPortalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
