/*
 * Defines a neutral mob effect, coloured white, that adds no per-tick behaviour.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpaceMendingMobEffect extends MobEffect {
	public SpaceMendingMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
