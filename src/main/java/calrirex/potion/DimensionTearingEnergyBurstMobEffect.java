package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DimensionTearingEnergyBurstMobEffect extends MobEffect {
	public DimensionTearingEnergyBurstMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
