// Stand-in for Minecraft 1.21.4: an entity with an owner.
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
	UUID getOwnerUUID();

	default LivingEntity getOwner() {
		UUID uuid = getOwnerUUID();
		return uuid == null ? null : ((Entity) this).level().getPlayerByUUID(uuid);
	}
}
