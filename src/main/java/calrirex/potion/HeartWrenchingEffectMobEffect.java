/*
 * Registers a neutral mob effect, coloured white, with no tick behaviour of its own.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HeartWrenchingEffectMobEffect extends MobEffect {
	public HeartWrenchingEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
