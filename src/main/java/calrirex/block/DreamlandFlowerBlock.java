package calrirex.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandFlowerBlock extends FlowerBlock {
	public DreamlandFlowerBlock(BlockBehaviour.Properties properties) {
		// Suspicious stew made from it gives Saturation for 0.35 seconds, as a dandelion does.
		super(MobEffects.SATURATION, 0.35f, properties);
	}
}
