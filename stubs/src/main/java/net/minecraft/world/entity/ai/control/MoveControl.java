// Stand-in for Minecraft 1.21.4: moves a mob toward the position its goals or navigation want, one step a tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected double speedModifier;
	protected Operation operation = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public boolean hasWanted() {
		return operation == Operation.MOVE_TO;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.speedModifier = speed;
		this.operation = Operation.MOVE_TO;
	}

	/** Walks on the ground: a step of at most speed * MOVEMENT_SPEED toward the wanted x and z, turning to face it. */
	public void tick() {
		if (operation == Operation.MOVE_TO) {
			operation = Operation.WAIT;
			step(0, Attributes.MOVEMENT_SPEED);
		}
	}

	protected void step(double dy, Holder<Attribute> speedAttribute) {
		double dx = wantedX - mob.getX();
		double dz = wantedZ - mob.getZ();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (distance < 1.0E-4)
			return;
		double speed = speedModifier * (mob.getAttributes().hasAttribute(speedAttribute) ? mob.getAttributeValue(speedAttribute) : 0.1);
		double f = Math.min(1.0, speed / distance);
		float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		mob.setYRot(yaw);
		mob.setYBodyRot(yaw);
		mob.setPos(mob.getX() + dx * f, mob.getY() + dy * f, mob.getZ() + dz * f);
	}

	public enum Operation {
		WAIT, MOVE_TO
	}
}
