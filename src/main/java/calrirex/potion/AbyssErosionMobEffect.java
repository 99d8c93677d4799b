/*
 * A neutral effect with white colour and no tick behaviour of its own.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbyssErosionMobEffect extends MobEffect {
	public AbyssErosionMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
