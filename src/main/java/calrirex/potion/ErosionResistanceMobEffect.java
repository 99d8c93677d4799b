package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ErosionResistanceMobEffect extends MobEffect {
	public ErosionResistanceMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
