/*
 * Makes a drinkable item: using it starts a 32-tick drink with the drinking animation. Only a
 * completed drink runs the Abyss procedure at the drinker's position, after the base
 * finishUsingItem, whose stack is returned unchanged.
 */
package calrirex.item;

import calrirex.procedures.MagicalElixirOfAbyssActionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

public class MagicalElixirOfAbyssItem extends Item {
	public MagicalElixirOfAbyssItem(Properties properties) {
		super(properties);
	}

	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.DRINK;
	}

	/**
	 * 32 ticks, as long as a potion takes to drink.
	 */
	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		return 32;
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// Hands control to the game's use timer, which calls finishUsingItem once getUseDuration
		// ticks pass; letting go early skips it.
		entity.startUsingItem(hand);
		// CONSUME marks the click as handled without an arm swing, while the item stays in use.
		return InteractionResult.CONSUME;
	}

	/**
	 * Runs the procedure once the drink is finished.
	 */
	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// The drinker may be any living entity, so the procedure receives a LivingEntity rather
		// than a Player.
		MagicalElixirOfAbyssActionProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}
}
