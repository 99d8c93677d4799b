// Stand-in for Minecraft 1.21.4 / NeoForge: a fluid type (the physical properties its fluids share).
package net.neoforged.neoforge.fluids;

public class FluidType {
	private final int lightLevel;
	private final int density;

	public FluidType(FluidType.Properties properties) {
		this.lightLevel = properties.lightLevel;
		this.density = properties.density;
	}

	public static final class Properties {
		private int lightLevel = 0;
		private int density = 1000;

		private Properties() {
		}

		public static FluidType.Properties create() {
			return new FluidType.Properties();
		}
	}
}
