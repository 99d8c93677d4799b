package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ErosionMobEffect extends MobEffect {
	public ErosionMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
