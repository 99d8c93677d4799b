package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReincarnationAltarBlock extends Block {
	public ReincarnationAltarBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
