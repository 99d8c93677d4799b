/*
 * Creates the deferred enchantment registry under the "magic_stone" namespace and queues a single
 * entry, "everlasting", whose instance the registry builds from EverlastingEnchantment's
 * constructor.
 */
package calrirex.init;

import calrirex.enchantment.EverlastingEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CalriRexModEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "magic_stone");
    public static final RegistryObject<Enchantment> EVERLASTING = REGISTRY.register("everlasting", EverlastingEnchantment::new);
}
