// Stand-in for Minecraft 1.21.4: the sound a damage type makes.
package net.minecraft.world.damagesource;

public enum DamageEffects {
	HURT
}
