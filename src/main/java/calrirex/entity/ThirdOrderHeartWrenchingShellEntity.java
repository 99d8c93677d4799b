/*
 * An arrow-based projectile for the heart-wrenching shell that shows itself as that shell item.
 * The two-argument constructor is the one the entity type builds from. The positioned one spawns
 * the shell at x, y, z with a fresh shell stack and the weapon that fired it.
 */
package calrirex.entity;

import calrirex.init.CalriRexModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThirdOrderHeartWrenchingShellEntity extends AbstractArrow implements ItemSupplier {
	public ThirdOrderHeartWrenchingShellEntity(EntityType<? extends ThirdOrderHeartWrenchingShellEntity> type, Level world) {
		super(type, world);
	}

	public ThirdOrderHeartWrenchingShellEntity(EntityType<? extends ThirdOrderHeartWrenchingShellEntity> type, double x, double y, double z, Level world, ItemStack firedFromWeapon) {
		// The new shell stack becomes the arrow's pickup stack, and firedFromWeapon is kept as its
		// source weapon.
		super(type, x, y, z, world, new ItemStack(CalriRexModItems.HEART_WRENCHING_SHELL.get()), firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(CalriRexModItems.HEART_WRENCHING_SHELL.get());
	}

	/**
	 * Every caller fires it with Pickup.DISALLOWED, so nothing is picked up.
	 */
	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
}
