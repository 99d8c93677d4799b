package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LostMobEffect extends MobEffect {
	public LostMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
