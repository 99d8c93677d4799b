// Stand-in for Minecraft 1.21.4 / NeoForge: a damage type, read from data.
package net.minecraft.world.damagesource;

public class DamageType {
}
