package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BlazeboundMobEffect extends MobEffect {
	public BlazeboundMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
