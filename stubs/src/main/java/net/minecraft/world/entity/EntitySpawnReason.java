// Stand-in for Minecraft 1.21.4: why an entity was made.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	SPAWNER, MOB_SUMMONED, TRIGGERED, SPAWN_ITEM_USE, LOAD
}
