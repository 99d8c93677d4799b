// Stand-in for Minecraft 1.21.4 / NeoForge: a bucket holding a fluid (or none).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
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

	/** Aimed at a liquid source, an empty bucket takes it; a filled one places its fluid in the block aimed at, or in front of it. */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY);
		if (hit.getType() != HitResult.Type.BLOCK)
			return InteractionResult.PASS;
		BlockPos pos = hit.getBlockPos();
		BlockState state = level.getBlockState(pos);
		if (content == Fluids.EMPTY) {
			ItemStack filled = state.getBlock() instanceof LiquidBlock liquid ? liquid.pickupBlock(player, level, pos, state) : ItemStack.EMPTY;
			if (filled.isEmpty())
				return InteractionResult.FAIL;
			if (player.hasInfiniteMaterials()) {
				if (!player.getInventory().contains(filled))
					player.getInventory().add(filled);
				return InteractionResult.SUCCESS.heldItemTransformedTo(stack);
			}
			stack.shrink(1);
			if (stack.isEmpty())
				return InteractionResult.SUCCESS.heldItemTransformedTo(filled);
			if (!player.getInventory().add(filled))
				player.drop(filled, false);
			return InteractionResult.SUCCESS.heldItemTransformedTo(stack);
		}
		if (!emptyContents(player, level, state.canBeReplaced() ? pos : pos.relative(hit.getDirection()), hit))
			return InteractionResult.FAIL;
		return InteractionResult.SUCCESS.heldItemTransformedTo(player.hasInfiniteMaterials() ? stack : new ItemStack(Items.BUCKET));
	}

	/** The first block along the player's view within reach: for an empty bucket a liquid source stops it too, other liquids never. */
	private static BlockHitResult getPlayerPOVHitResult(Level level, Player player, boolean sourceFluids) {
		Vec3 eye = player.getEyePosition(), look = player.getLookAngle();
		BlockPos previous = BlockPos.containing(eye.x, eye.y, eye.z);
		for (double d = 0.0; d <= player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE); d += 0.01) {
			Vec3 at = eye.add(look.scale(d));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			if (pos.equals(previous))
				continue;
			BlockState state = level.getBlockState(pos);
			if (!state.isAir() && !(state.getBlock() instanceof LiquidBlock) || sourceFluids && state.getFluidState().isSource()) {
				Direction face = Direction.UP;
				for (Direction direction : Direction.values())
					if (pos.relative(direction).equals(previous))
						face = direction;
				return new BlockHitResult(at, face, pos, false);
			}
			previous = pos;
		}
		return BlockHitResult.miss(eye, Direction.UP, previous);
	}

	/** Places the held fluid's source block at pos, as emptying the bucket does. */
	public boolean emptyContents(LivingEntity user, Level level, BlockPos pos, BlockHitResult hitResult) {
		if (content == Fluids.EMPTY)
			return false;
		return level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
	}
}
