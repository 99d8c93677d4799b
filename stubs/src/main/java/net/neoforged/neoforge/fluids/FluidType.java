// Stand-in for Minecraft 1.21.4 / NeoForge: a fluid type.
package net.neoforged.neoforge.fluids;

public class FluidType {
}
