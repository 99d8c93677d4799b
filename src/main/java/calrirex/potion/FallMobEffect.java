/*
 * Registers a neutral mob effect, coloured white, with no per-tick behaviour of its own.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FallMobEffect extends MobEffect {
	public FallMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
