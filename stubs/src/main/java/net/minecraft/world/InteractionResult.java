// Stand-in for Minecraft 1.21.4: the outcome of using an item or a block.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public sealed interface InteractionResult permits InteractionResult.Success, InteractionResult.Fail, InteractionResult.Pass, InteractionResult.TryEmptyHandInteraction {
	InteractionResult.Success SUCCESS = new InteractionResult.Success(InteractionResult.SwingSource.CLIENT, InteractionResult.ItemContext.DEFAULT);
	InteractionResult.Success CONSUME = new InteractionResult.Success(InteractionResult.SwingSource.NONE, InteractionResult.ItemContext.DEFAULT);
	InteractionResult.Fail FAIL = new InteractionResult.Fail();
	InteractionResult.Pass PASS = new InteractionResult.Pass();

	record Success(InteractionResult.SwingSource swingSource, InteractionResult.ItemContext itemContext) implements InteractionResult {

		public InteractionResult.Success heldItemTransformedTo(ItemStack stack) {
			return new InteractionResult.Success(swingSource, new InteractionResult.ItemContext(true, stack));
		}

		public ItemStack heldItemTransformedTo() {
			return itemContext.heldItemTransformedTo();
		}
	}

	record Fail() implements InteractionResult {
	}

	record Pass() implements InteractionResult {
	}

	record TryEmptyHandInteraction() implements InteractionResult {
	}

	/**
	 * Minecraft's SERVER swing source and its SUCCESS_SERVER constant are absent from this stub.
	 */
	enum SwingSource {
		NONE,
		CLIENT
	}

	record ItemContext(boolean wasItemInteraction, ItemStack heldItemTransformedTo) {
		static final InteractionResult.ItemContext DEFAULT = new InteractionResult.ItemContext(true, null);
	}
}
