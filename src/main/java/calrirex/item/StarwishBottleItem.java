package calrirex.item;

import calrirex.procedures.StarwishBottleActionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StarwishBottleItem extends Item {
	public StarwishBottleItem(Properties properties) {
		// Durability 100: each use takes one point through hurtAndBreak, and durability caps
		// stacks at one.
		super(properties.durability(100));
	}

	/**
	 * Held as long as a bow can be, so the use time is what the player chooses.
	 */
	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 72000;
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	/**
	 * Runs the procedure on release. The entity is still using the item here, so
	 * getTicksUsingItem() gives how long the bottle was held, which the procedure turns into its
	 * delays and cooldown.
	 */
	@Override
	public boolean releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		boolean retval = super.releaseUsing(itemstack, world, entity, time);
		StarwishBottleActionProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
		return retval;
	}
}
