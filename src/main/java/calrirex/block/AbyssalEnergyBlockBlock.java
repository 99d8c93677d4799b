/*
 * A plain block with no behaviour beyond the properties its caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AbyssalEnergyBlockBlock extends Block {
	public AbyssalEnergyBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
