/*
 * Plain planks block with no behaviour beyond the properties its caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Abyssal_EnergyPlanksBlock extends Block {
	public Abyssal_EnergyPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
