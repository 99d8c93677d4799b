// Stand-in for Minecraft 1.21.4: the parts of a teleport that are relative to where the entity is.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

public enum Relative {
	X, Y, Z, Y_ROT, X_ROT, DELTA_X, DELTA_Y, DELTA_Z, ROTATE_DELTA;

	public static final Set<Relative> ALL = Set.of(values());
	public static final Set<Relative> ROTATION = Set.of(X_ROT, Y_ROT);

	public static Set<Relative> union(Set<Relative> a, Set<Relative> b) {
		Set<Relative> set = EnumSet.noneOf(Relative.class);
		set.addAll(a);
		set.addAll(b);
		return set;
	}
}
