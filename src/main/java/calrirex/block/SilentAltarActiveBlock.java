package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentAltarActiveBlock extends Block {
	public SilentAltarActiveBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
