/*
 * Defines an arrow-type projectile that carries the blasting shell item and calls a particle
 * procedure on each tick. The firing constructor hands AbstractArrow a new shell stack, and
 * getItem returns a shell stack for drawing. tick lets the parent move the shell before
 * BlastingShellsParticleActionProcedure runs at the resulting position.
 */
package calrirex.entity;

import calrirex.init.CalriRexModItems;
import calrirex.procedures.BlastingShellsParticleActionProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FirstOrderBlastingShellsEntity extends AbstractArrow implements ItemSupplier {
	public FirstOrderBlastingShellsEntity(EntityType<? extends FirstOrderBlastingShellsEntity> type, Level world) {
		super(type, world);
	}

	public FirstOrderBlastingShellsEntity(EntityType<? extends FirstOrderBlastingShellsEntity> type, double x, double y, double z, Level world, ItemStack firedFromWeapon) {
		// Firing form: the parent gets a newly built shell stack, and firedFromWeapon is passed
		// through as given.
		super(type, x, y, z, world, new ItemStack(CalriRexModItems.BLASTING_SHELL.get()), firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		// A new stack on every call, so no caller edits a shared instance.
		return new ItemStack(CalriRexModItems.BLASTING_SHELL.get());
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
		// The parent's move must come first so the procedure is given the position after this
		// tick's motion, not the one before it.
		super.tick();
		BlastingShellsParticleActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}
}
