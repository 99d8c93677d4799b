/*
 * Gives a living player one guide book and closes their open screen. Dead entities and non-players
 * get nothing.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class GuideGuiRightActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CalriRexModItems.GUIDE_BOOK.get()).copy();
				_setstack.setCount(1);
				// If the inventory has no room, the helper drops the stack at the player's
				// position.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
