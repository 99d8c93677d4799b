// Stand-in for NeoForge: item helpers.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's inventory and drops what does not fit at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (!stack.isEmpty() && !player.getInventory().add(stack))
			player.drop(stack, false);
	}
}
