/*
 * Registers a neutral mob effect, coloured white, with no tick behaviour of its own.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class OriginMagicParticleMobEffect extends MobEffect {
	public OriginMagicParticleMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
