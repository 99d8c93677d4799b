// Stand-in for Minecraft 1.21.4: a flower (with the effect it gives suspicious stew).
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends BushBlock {
	private final Holder<MobEffect> suspiciousStewEffect;
	private final int suspiciousStewDuration;

	public FlowerBlock(Holder<MobEffect> effect, float seconds, BlockBehaviour.Properties properties) {
		super(properties);
		this.suspiciousStewEffect = effect;
		this.suspiciousStewDuration = (int) (seconds * 20.0F);
	}

	public Holder<MobEffect> getSuspiciousStewEffect() {
		return suspiciousStewEffect;
	}
}
