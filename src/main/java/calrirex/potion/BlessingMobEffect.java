package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BlessingMobEffect extends MobEffect {
	public BlessingMobEffect() {
		// CalriRexModMobEffects groups this effect as support.
		super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
	}
}
