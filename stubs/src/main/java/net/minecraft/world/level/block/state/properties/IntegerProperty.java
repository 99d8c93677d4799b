// Stand-in for Minecraft 1.21.4: an integer state property with a range.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public final class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;

	private IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		// Unchecked here; the game throws if min is below 0 or max is not above min.
		this.values = IntStream.rangeClosed(min, max).boxed().toList();
	}

	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public List<Integer> getPossibleValues() {
		return values;
	}
}
