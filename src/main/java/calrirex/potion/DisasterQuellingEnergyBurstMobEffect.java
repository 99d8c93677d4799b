/*
 * A neutral effect in white with no behaviour beyond its category and colour.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DisasterQuellingEnergyBurstMobEffect extends MobEffect {
	public DisasterQuellingEnergyBurstMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
