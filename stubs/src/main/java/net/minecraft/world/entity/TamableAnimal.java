// Stand-in for Minecraft 1.21.4: an animal a player can tame.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.UUID;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private boolean tame;
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean isTame() {
		return tame;
	}

	public void setTame(boolean tame, boolean applyTamingSideEffects) {
		// applyTamingSideEffects is ignored here, whereas the game applies the tame attribute
		// changes when it is true.
		this.tame = tame;
	}

	public void tame(Player player) {
		setTame(true, true);
		setOwnerUUID(player.getUUID());
	}

	@Override
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	public void setOwnerUUID(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	@Override
	public boolean isAlliedTo(Entity other) {
		return isTame() && (other == getOwner() || other instanceof TamableAnimal t && ownerUUID != null && ownerUUID.equals(t.getOwnerUUID())) || super.isAlliedTo(other);
	}
}
