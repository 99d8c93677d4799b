/*
 * A slab with the inherited bottom, top and double states and the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandGlassStabBlock extends SlabBlock {
	public DreamlandGlassStabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
