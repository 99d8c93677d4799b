/*
 * Stairs that otherwise use only their caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoothingStairsBlock extends StairBlock {
	public SoothingStairsBlock(BlockBehaviour.Properties properties) {
		// The base state, which StairBlock forwards some callbacks to, is plain air here.
		super(Blocks.AIR.defaultBlockState(), properties);
	}
}
