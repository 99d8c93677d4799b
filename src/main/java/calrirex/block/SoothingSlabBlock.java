/*
 * A slab with the inherited bottom, top and double states and the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoothingSlabBlock extends SlabBlock {
	public SoothingSlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
