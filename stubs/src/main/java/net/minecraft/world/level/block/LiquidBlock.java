// Stand-in for Minecraft 1.21.4 / NeoForge: the block form of a fluid; its LEVEL maps to the fluid state.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
	protected final FlowingFluid fluid;

	public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	/** As a bucket takes the liquid: a source turns to air and gives the filled bucket; anything else gives nothing. */
	public ItemStack pickupBlock(LivingEntity owner, LevelAccessor level, BlockPos pos, BlockState state) {
		if (state.getValue(LEVEL) != 0)
			return ItemStack.EMPTY;
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
		return new ItemStack(fluid.getBucket());
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(LEVEL);
	}

	@Override
	protected FluidState getFluidState(BlockState state) {
		int level = state.getValue(LEVEL);
		if (level == 0)
			return fluid.getSource(false);
		return level < 8 ? fluid.getFlowing(8 - level, false) : fluid.getFlowing(8, true);
	}
}
