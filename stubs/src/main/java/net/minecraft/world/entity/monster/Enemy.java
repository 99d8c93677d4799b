// Stand-in for Minecraft 1.21.4: marks a mob as hostile.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
