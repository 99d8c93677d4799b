// Stand-in for Minecraft 1.21.4: a player's inventory: 36 main slots (0-8 the hotbar), armor and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class Inventory {
	public static final int INVENTORY_SIZE = 36;
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(INVENTORY_SIZE, ItemStack.EMPTY));
	public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
	public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
	private final List<List<ItemStack>> compartments = List.of(items, armor, offhand);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY;
	}

	public int getFreeSlot() {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).isEmpty())
				return i;
		return -1;
	}

	/** Puts the stack into matching stacks first, then into free slots; what fits is taken from the stack. */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		// Merges into slots in order from 0. The game's inventory tries the selected slot and the
		// off hand first.
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack here = items.get(i);
			if (!here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack) && here.getCount() < here.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
				here.grow(moved);
				stack.shrink(moved);
			}
		}
		int free;
		while (!stack.isEmpty() && (free = getFreeSlot()) >= 0)
			items.set(free, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
		return stack.isEmpty();
	}

	public boolean contains(ItemStack stack) {
		return contains(s -> !s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack));
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (List<ItemStack> list : compartments)
			for (ItemStack stack : list)
				if (predicate.test(stack))
					return true;
		return false;
	}

	public boolean isEmpty() {
		return !contains(s -> !s.isEmpty());
	}

	public void clearContent() {
		for (List<ItemStack> list : compartments)
			Collections.fill(list, ItemStack.EMPTY);
	}
}
