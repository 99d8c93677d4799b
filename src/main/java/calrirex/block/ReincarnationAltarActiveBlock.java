package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReincarnationAltarActiveBlock extends Block {
	public ReincarnationAltarActiveBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
