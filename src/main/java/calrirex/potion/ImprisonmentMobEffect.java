package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ImprisonmentMobEffect extends MobEffect {
	public ImprisonmentMobEffect() {
		// CalriRexModMobEffects groups this effect as calamity.
		super(MobEffectCategory.HARMFUL, 0xFFFFFF);
	}
}
