// Stand-in for Minecraft 1.21.4: one trade a merchant offers, with its uses, xp and price multiplier.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

import java.util.Optional;

/**
 * Keeps a trade's costs and result but tracks no uses, demand or special price, unlike Minecraft's
 * offer.
 */
public class MerchantOffer {
	private final ItemCost baseCostA;
	private final Optional<ItemCost> costB;
	private final ItemStack result;
	private final int maxUses;
	private final int xp;
	private final float priceMultiplier;

	public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.baseCostA = baseCostA;
		this.costB = costB;
		this.result = result;
		this.maxUses = maxUses;
		this.xp = xp;
		this.priceMultiplier = priceMultiplier;
	}

	public ItemStack getBaseCostA() {
		return baseCostA.itemStack();
	}

	public ItemStack getCostB() {
		return costB.map(ItemCost::itemStack).orElse(ItemStack.EMPTY);
	}

	public ItemStack getResult() {
		return result;
	}
}
