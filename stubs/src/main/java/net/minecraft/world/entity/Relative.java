// Stand-in for Minecraft 1.21.4: the parts of a teleport that are relative to where the entity is.
package net.minecraft.world.entity;

public enum Relative {
	X, Y, Z, Y_ROT, X_ROT;
}
