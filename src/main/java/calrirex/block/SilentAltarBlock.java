package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentAltarBlock extends Block {
	public SilentAltarBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
