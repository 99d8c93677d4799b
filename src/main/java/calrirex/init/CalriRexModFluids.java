/*
 * Registers a source and a flowing fluid for each of the two liquids. On the physical client only,
 * it then puts all four on the translucent render layer during client setup.
 */
package calrirex.init;

import calrirex.fluid.AbyssalEnergyLiquidFluid;
import calrirex.fluid.DreamlandWaterFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CalriRexModFluids {
    public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "magic_stone");
    /**
     * The source and flowing forms are separate Fluid entries. The flowing ones take a flowing_
     * prefix, so the four paths stay unique within this register.
     */
    public static final DeferredHolder<Fluid, FlowingFluid> DREAMLAND_WATER = REGISTRY.register("dreamland_water", () -> new DreamlandWaterFluid.Source());
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_DREAMLAND_WATER = REGISTRY.register("flowing_dreamland_water", () -> new DreamlandWaterFluid.Flowing());
    public static final DeferredHolder<Fluid, FlowingFluid> ABYSSAL_ENERGY_LIQUID = REGISTRY.register("abyssal_energy_liquid", () -> new AbyssalEnergyLiquidFluid.Source());
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_ABYSSAL_ENERGY_LIQUID = REGISTRY.register("flowing_abyssal_energy_liquid", () -> new AbyssalEnergyLiquidFluid.Flowing());

    /**
     * Dist.CLIENT keeps this handler from being subscribed on a dedicated server, where the
     * renderer classes it uses are absent.
     */
    @EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class FluidsClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            ItemBlockRenderTypes.setRenderLayer(DREAMLAND_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_DREAMLAND_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ABYSSAL_ENERGY_LIQUID.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_ABYSSAL_ENERGY_LIQUID.get(), RenderType.translucent());
        }
    }
}
