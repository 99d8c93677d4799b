/*
 * Defines an uncommon, enchantable item with ten points of durability that plays the bow-drawing
 * pose while it is being used.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;

public class AdvancedSecondOrderRetrospectiveCalriRexItem extends Item{

    public AdvancedSecondOrderRetrospectiveCalriRexItem(Properties properties) {
        // Setting durability also caps the stack size at one, so copies never merge.
        super(properties
            .rarity(Rarity.UNCOMMON)
            .durability(10)
            .enchantable(10)
        );
    }

    public ItemUseAnimation getUseAnimation(ItemStack item) {
        return ItemUseAnimation.BOW;
    }
}
