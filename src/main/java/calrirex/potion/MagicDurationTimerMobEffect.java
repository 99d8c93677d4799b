/*
 * Beneficial mob effect, coloured white, with no per-tick behaviour; the warrior respawn procedure
 * applies it for 40 ticks.
 */
package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicDurationTimerMobEffect extends MobEffect {
	public MagicDurationTimerMobEffect() {
		// CalriRexModMobEffects groups this effect as support.
		super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
	}
}
