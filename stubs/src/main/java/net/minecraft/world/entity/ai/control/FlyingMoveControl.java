// Stand-in for Minecraft 1.21.4: moves a flying mob straight toward the wanted position, up and down too.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void tick() {
		if (operation == Operation.MOVE_TO) {
			operation = Operation.WAIT;
			mob.setNoGravity(true);
			// maxTurn is ignored: the mob faces the target at once and is moved by setting its
			// position, unlike vanilla, which limits turning and steers through speed inputs.
			step(wantedY - mob.getY(), mob.onGround() || !mob.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? Attributes.MOVEMENT_SPEED : Attributes.FLYING_SPEED);
		} else if (!hoversInPlace) {
			mob.setNoGravity(false);
		}
	}
}
