// Stand-in for Minecraft 1.21.4 / NeoForge: a fluid.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
