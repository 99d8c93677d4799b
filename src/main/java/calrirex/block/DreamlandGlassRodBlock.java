/*
 * A plain block with no shape or behaviour beyond the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandGlassRodBlock extends Block {
	public DreamlandGlassRodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
