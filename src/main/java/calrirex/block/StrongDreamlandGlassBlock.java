/*
 * Plain block that adds nothing to the base class, configured only by the properties passed in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrongDreamlandGlassBlock extends Block {
	public StrongDreamlandGlassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
