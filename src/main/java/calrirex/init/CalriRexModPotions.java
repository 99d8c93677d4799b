/*
 * Declares the mod's brewable potion entries through a deferred potion register.
 */
package calrirex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CalriRexModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "magic_stone");
	/**
	 * 2400 ticks is 120 seconds at 20 ticks per second; amplifier 0 is level I, false makes it
	 * non-ambient and true shows its particles.
	 */
	public static final DeferredHolder<Potion, Potion> EROSION_RESISTANCE_EFFECT = REGISTRY.register("erosion_resistance_effect", () -> new Potion("erosion_resistance_effect", new MobEffectInstance(CalriRexModMobEffects.EROSION_RESISTANCE, 2400, 0, false, true)));
}
