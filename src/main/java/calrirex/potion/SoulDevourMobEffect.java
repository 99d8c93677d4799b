/*
 * Defines a neutral mob effect, coloured white, that adds no per-tick behaviour.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulDevourMobEffect extends MobEffect {
	public SoulDevourMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
