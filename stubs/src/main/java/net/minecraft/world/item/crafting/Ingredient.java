// Stand-in for Minecraft 1.21.4: a crafting ingredient, matching stacks of any of its items.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class Ingredient implements Predicate<ItemStack> {
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike item) {
		return of(new ItemLike[] { item });
	}

	public static Ingredient of(ItemLike... items) {
		return of(Arrays.stream(items));
	}

	public static Ingredient of(Stream<? extends ItemLike> items) {
		return new Ingredient(items.map(ItemLike::asItem).toList());
	}

	@Override
	public boolean test(ItemStack stack) {
		// A null stack gives false here, whereas Minecraft calls a method on the stack and so
		// throws.
		return stack != null && items.contains(stack.getItem());
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
