// Stand-in for Minecraft 1.21.4 / NeoForge: a mob effect.
package net.minecraft.world.effect;

public class MobEffect {
}
