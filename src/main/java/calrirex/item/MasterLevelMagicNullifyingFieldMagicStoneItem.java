package calrirex.item;

import calrirex.procedures.MagicNullifyingFieldRightActionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * The five master-level magic-nullifying-field stones, first to fifth order.
 */
public class MasterLevelMagicNullifyingFieldMagicStoneItem extends Item {
	public MasterLevelMagicNullifyingFieldMagicStoneItem(Properties properties) {
		// Durability 100 for every tier: each cast takes one point through hurtAndBreak, and
		// durability caps stacks at one.
		super(properties.durability(100));
	}

	/**
	 * Right-click: the procedure finds the tier from the held stones and spends cooldown and
	 * durability on the stack in the used hand.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		MagicNullifyingFieldRightActionProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return ar;
	}
}
