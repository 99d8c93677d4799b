// Stand-in for NeoForge: a flowing fluid built from suppliers of its type, forms, bucket and block.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

import java.util.function.Supplier;

/**
 * Unlike NeoForge's BaseFlowingFluid, which implements getFluidType, the tick delay, the slope
 * find distance and the level drop per block from its Properties, this stub never exposes
 * fluidType and leaves those FlowingFluid methods to subclasses.
 */
public abstract class BaseFlowingFluid extends FlowingFluid {
	private final Supplier<? extends FluidType> fluidType;
	private final Supplier<? extends Fluid> flowing;
	private final Supplier<? extends Fluid> still;
	private final Supplier<? extends Item> bucket;
	private final Supplier<? extends LiquidBlock> block;

	protected BaseFlowingFluid(BaseFlowingFluid.Properties properties) {
		this.fluidType = properties.fluidType;
		this.flowing = properties.flowingFluid;
		this.still = properties.stillFluid;
		this.bucket = properties.bucket;
		this.block = properties.block;
	}

	@Override
	public Fluid getFlowing() {
		return flowing.get();
	}

	@Override
	public Fluid getSource() {
		return still.get();
	}

	@Override
	public Item getBucket() {
		return bucket == null ? Items.AIR : bucket.get();
	}

	@Override
	protected BlockState createLegacyBlock(FluidState state) {
		if (block == null)
			return Blocks.AIR.defaultBlockState();
		return block.get().defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
	}

	public static class Properties {
		private final Supplier<? extends FluidType> fluidType;
		private final Supplier<? extends Fluid> stillFluid;
		private final Supplier<? extends Fluid> flowingFluid;
		private Supplier<? extends Item> bucket;
		private Supplier<? extends LiquidBlock> block;

		public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
			this.fluidType = fluidType;
			this.stillFluid = still;
			this.flowingFluid = flowing;
		}

		public BaseFlowingFluid.Properties bucket(Supplier<? extends Item> bucket) {
			this.bucket = bucket;
			return this;
		}

		public BaseFlowingFluid.Properties block(Supplier<? extends LiquidBlock> block) {
			this.block = block;
			return this;
		}
	}
}
