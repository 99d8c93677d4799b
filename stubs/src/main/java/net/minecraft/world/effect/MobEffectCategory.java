// Stand-in for Minecraft 1.21.4: whether an effect is good or bad.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
