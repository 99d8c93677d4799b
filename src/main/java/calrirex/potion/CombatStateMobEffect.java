/*
 * A neutral, white effect that overrides nothing beyond its category and colour.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CombatStateMobEffect extends MobEffect {
	public CombatStateMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
