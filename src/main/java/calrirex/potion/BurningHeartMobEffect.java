package calrirex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BurningHeartMobEffect extends MobEffect {
	public BurningHeartMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
	}
}
