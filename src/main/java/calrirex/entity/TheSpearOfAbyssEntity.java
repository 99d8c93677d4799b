/*
 * Defines an arrow-type projectile with vanilla flight and hit handling that carries no item at
 * all. Its constructors cover the entity type's factory and placement at x, y, z with a firing
 * weapon.
 */
package calrirex.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drawn by its own renderer, so it supplies no item.
 */
public class TheSpearOfAbyssEntity extends AbstractArrow {
	public TheSpearOfAbyssEntity(EntityType<? extends TheSpearOfAbyssEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Hands AbstractArrow an empty stack as the pickup item, matching getDefaultPickupItem below.
	 */
	public TheSpearOfAbyssEntity(EntityType<? extends TheSpearOfAbyssEntity> type, double x, double y, double z, Level world, ItemStack firedFromWeapon) {
		super(type, x, y, z, world, ItemStack.EMPTY, firedFromWeapon);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
}
