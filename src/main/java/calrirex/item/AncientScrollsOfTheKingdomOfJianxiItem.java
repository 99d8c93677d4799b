/*
 * Defines an epic-rarity item with enchantability 20 that always renders with the enchantment
 * glint.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class AncientScrollsOfTheKingdomOfJianxiItem extends Item{
    
    public AncientScrollsOfTheKingdomOfJianxiItem(Properties properties) {
        super(properties
            .rarity(Rarity.EPIC)
            .enchantable(20)
        );
    }

    /**
     * The override runs only on the client, where items are drawn, and the method is absent on a
     * dedicated server.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean isFoil(ItemStack stack) {
        return true;
     }
}
