/*
 * Queues four painting variants in the "magic_stone" namespace, and each supplier builds its
 * variant only when registration runs.
 */
package calrirex.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CalriRexModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "magic_stone");
	/**
	 * Width and height are in pixels: 32 by 32 spans two blocks each way, while the three 16 by 16
	 * variants below cover one block.
	 */
	public static final RegistryObject<PaintingVariant> MAGIC_STONE_PICTURE = REGISTRY.register("magic_stone_picture", () -> new PaintingVariant(32, 32));
	public static final RegistryObject<PaintingVariant> MENG_LI_PICTURE = REGISTRY.register("meng_li_picture", () -> new PaintingVariant(16, 16));
	public static final RegistryObject<PaintingVariant> FALL_IN_ABYSS = REGISTRY.register("fall_in_abyss", () -> new PaintingVariant(16, 16));
	public static final RegistryObject<PaintingVariant> STAR_SKY = REGISTRY.register("star_sky", () -> new PaintingVariant(16, 16));
}
