/*
 * A liquid block for the dreamland water fluid that keeps the usual liquid behaviour and hands
 * each entity found inside it to a procedure.
 */
package calrirex.block;

import calrirex.init.CalriRexModFluids;
import calrirex.procedures.DreamlandWaterActionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DreamlandWaterBlock extends LiquidBlock {
	public DreamlandWaterBlock(BlockBehaviour.Properties properties) {
		// The fluid registry fills before the block registry, so the source fluid is bound here.
		super(CalriRexModFluids.DREAMLAND_WATER.get(), properties);
	}

	/**
	 * Called for each entity inside this block while the game checks its collisions.
	 */
	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Runs after the inherited handling, and receives only the entity, not the world or
		// position.
		DreamlandWaterActionProcedure.execute(entity);
	}
}
