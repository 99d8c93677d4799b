/*
 * Slab block; the base class handles bottom, top and double placement, and nothing is added here.
 */
package calrirex.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrongDreamlandGlassStabBlock extends SlabBlock {
	public StrongDreamlandGlassStabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
