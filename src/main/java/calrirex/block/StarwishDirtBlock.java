/*
 * Dirt with gravel sounds that blocks all light, breaks quickly and resists explosions strongly.
 * It also doubles jump strength and cannot be moved by pistons.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class StarwishDirtBlock extends Block {
	public StarwishDirtBlock(BlockBehaviour.Properties properties) {
		// Destroy time 1 with explosion resistance 1000.
		super(properties.sound(SoundType.GRAVEL).strength(1f, 1000f).jumpFactor(2f).pushReaction(PushReaction.BLOCK));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
