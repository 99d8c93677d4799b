package calrirex.item;

import calrirex.procedures.ItemForTestingRightActionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ItemForTestingItem extends Item {
	public ItemForTestingItem(Properties properties) {
		// No settings added: the procedure neither damages nor consumes the item.
		super(properties);
	}

	/**
	 * Right-click: shells, the faction menu or the dimension hop, as the procedure picks.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		ItemForTestingRightActionProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
