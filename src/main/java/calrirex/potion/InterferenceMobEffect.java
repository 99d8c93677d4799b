package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InterferenceMobEffect extends MobEffect {
	public InterferenceMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
