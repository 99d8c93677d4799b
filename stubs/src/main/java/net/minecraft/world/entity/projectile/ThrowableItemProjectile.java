// Stand-in for Minecraft 1.21.4: a thrown projectile drawn as its item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
	/**
	 * Starts empty; the game's projectile starts with its default item.
	 */
	private ItemStack item = ItemStack.EMPTY;

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public void setItem(ItemStack item) {
		this.item = item.copy();
	}

	@Override
	public ItemStack getItem() {
		return item;
	}
}
