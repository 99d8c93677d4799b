// Stand-in for Minecraft 1.21.4 / NeoForge: a block with its property values, as a level holds it.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.util.TriState;

import java.util.Map;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	@Override
	protected BlockState asState() {
		return this;
	}

	public float getEnchantPowerBonus(LevelReader level, BlockPos pos) {
		return getBlock().getEnchantPowerBonus(this, level, pos);
	}

	public TriState canSustainPlant(BlockGetter level, BlockPos soilPosition, Direction facing, BlockState plant) {
		return getBlock().canSustainPlant(this, level, soilPosition, facing, plant);
	}
}
