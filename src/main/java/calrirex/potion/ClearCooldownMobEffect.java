/*
 * A neutral, white effect with no behaviour of its own in this class.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ClearCooldownMobEffect extends MobEffect {
	public ClearCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
