/*
 * A slab with inherited bottom, top and double states and the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentSlabBlock extends SlabBlock {
	public SilentSlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
