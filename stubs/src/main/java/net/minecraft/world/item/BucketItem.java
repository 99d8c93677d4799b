// Stand-in for Minecraft 1.21.4 / NeoForge: a bucket holding a fluid (or none).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
	public final Fluid content;

	public BucketItem(Fluid content, Item.Properties properties) {
		super(properties);
		this.content = content;
	}

	public Fluid getFluid() {
		return content;
	}

	/** Places the held fluid's source block at pos, as emptying the bucket does. */
	public boolean emptyContents(LivingEntity user, Level level, BlockPos pos, BlockHitResult hitResult) {
		if (content == Fluids.EMPTY)
			return false;
		return level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
	}
}
