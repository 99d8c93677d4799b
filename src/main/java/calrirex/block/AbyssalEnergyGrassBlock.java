/*
 * A plain block that adds nothing to the properties its caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AbyssalEnergyGrassBlock extends Block {
	public AbyssalEnergyGrassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
