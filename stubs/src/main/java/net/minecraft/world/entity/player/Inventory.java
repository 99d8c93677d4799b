// Stand-in for Minecraft 1.21.4: a player's inventory: 36 main slots (0-8 the hotbar), armor and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class Inventory {
	public static final int INVENTORY_SIZE = 36;
	public static final int SLOT_OFFHAND = 40;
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

	public static int getSelectionSize() {
		return 9;
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	private List<ItemStack> compartment(int[] slot) {
		for (List<ItemStack> list : compartments) {
			if (slot[0] < list.size())
				return list;
			slot[0] -= list.size();
		}
		return null;
	}

	public ItemStack getItem(int index) {
		int[] slot = { index };
		List<ItemStack> list = compartment(slot);
		return list == null ? ItemStack.EMPTY : list.get(slot[0]);
	}

	public void setItem(int index, ItemStack stack) {
		int[] slot = { index };
		List<ItemStack> list = compartment(slot);
		if (list != null)
			list.set(slot[0], stack);
	}

	public ItemStack removeItem(int index, int count) {
		ItemStack stack = getItem(index);
		return stack.isEmpty() ? ItemStack.EMPTY : stack.split(count);
	}

	public ItemStack removeItemNoUpdate(int index) {
		ItemStack stack = getItem(index);
		setItem(index, ItemStack.EMPTY);
		return stack;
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

	public void placeItemBackInInventory(ItemStack stack) {
		add(stack);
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
