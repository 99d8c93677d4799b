// Stand-in for Minecraft 1.21.4: how a damage type's death message is made.
package net.minecraft.world.damagesource;

public enum DeathMessageType {
	DEFAULT
}
