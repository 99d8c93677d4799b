// Stand-in for Minecraft 1.21.4: whether a damage type scales with difficulty.
package net.minecraft.world.damagesource;

public enum DamageScaling {
	WHEN_CAUSED_BY_LIVING_NON_PLAYER
}
