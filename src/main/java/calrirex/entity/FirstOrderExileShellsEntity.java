/*
 * Defines an arrow-type projectile that carries the exile shell item and calls a particle
 * procedure on each tick. The firing constructor passes AbstractArrow a new shell stack, and
 * getItem returns a shell stack for drawing. tick lets the parent move the shell, then runs
 * ExileShellsParticleActionProcedure at the new position.
 */
package calrirex.entity;

import calrirex.init.CalriRexModItems;
import calrirex.procedures.ExileShellsParticleActionProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FirstOrderExileShellsEntity extends AbstractArrow implements ItemSupplier {
	public FirstOrderExileShellsEntity(EntityType<? extends FirstOrderExileShellsEntity> type, Level world) {
		super(type, world);
	}

	public FirstOrderExileShellsEntity(EntityType<? extends FirstOrderExileShellsEntity> type, double x, double y, double z, Level world, ItemStack firedFromWeapon) {
		// Firing form: the parent receives a fresh shell stack, and firedFromWeapon is passed
		// through as given.
		super(type, x, y, z, world, new ItemStack(CalriRexModItems.EXILE_SHELL.get()), firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		// A new stack each call, so no caller alters a shared instance.
		return new ItemStack(CalriRexModItems.EXILE_SHELL.get());
	}

	/**
	 * Every caller fires it with Pickup.DISALLOWED, so nothing is picked up.
	 */
	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		// The move happens first, so the procedure is called with the position after this tick's
		// motion.
		super.tick();
		ExileShellsParticleActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}
}
