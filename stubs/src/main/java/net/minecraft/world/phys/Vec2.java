// Stand-in for Minecraft 1.21.4: a 2D vector of floats (rotations: x is pitch, y is yaw).
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 ZERO = new Vec2(0, 0);
	public final float x;
	public final float y;

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
