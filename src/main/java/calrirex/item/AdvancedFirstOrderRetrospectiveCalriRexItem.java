/*
 * Defines an uncommon, enchantable item with five points of durability that plays the bow-drawing
 * pose while it is being used.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;

public class AdvancedFirstOrderRetrospectiveCalriRexItem extends Item{

    public AdvancedFirstOrderRetrospectiveCalriRexItem(Properties properties) {
        // Setting durability also limits each stack to a single item.
        super(properties
            .rarity(Rarity.UNCOMMON)
            .durability(5)
            .enchantable(10)
        );
    }

    public ItemUseAnimation getUseAnimation(ItemStack item) {
        return ItemUseAnimation.BOW;
    }
}
