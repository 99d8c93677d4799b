// Stand-in for Minecraft 1.21.4: what a player may do (fly, build, take damage).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;
}
