/*
 * Stairs that otherwise use only the properties their caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandGlassStairsBlock extends StairBlock {
	public DreamlandGlassStairsBlock(BlockBehaviour.Properties properties) {
		// The base state, which StairBlock forwards some callbacks to, is plain air here.
		super(Blocks.AIR.defaultBlockState(), properties);
	}
}
