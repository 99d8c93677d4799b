/*
 * Defines a neutral mob effect, coloured white, that adds no per-tick behaviour.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FrostboundMobEffect extends MobEffect {
	public FrostboundMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
