// Stand-in for Minecraft 1.21.4: the sounds a block makes.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType WOOD = of("wood");
	public static final SoundType GRAVEL = of("gravel");
	public static final SoundType STONE = of("stone");
	public final float volume;
	public final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	/**
	 * Builds a new event for each sound type instead of taking Minecraft's shared SoundEvents
	 * constants.
	 */
	private static SoundEvent sound(String name, String action) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + name + "." + action));
	}
}
