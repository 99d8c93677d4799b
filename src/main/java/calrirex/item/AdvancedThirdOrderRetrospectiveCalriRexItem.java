/*
 * Defines an uncommon, enchantable item with thirty points of durability that shows the
 * bow-drawing pose during use.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;

public class AdvancedThirdOrderRetrospectiveCalriRexItem extends Item{

    public AdvancedThirdOrderRetrospectiveCalriRexItem(Properties properties) {
        // Because durability is set, each stack holds only one item.
        super(properties
            .rarity(Rarity.UNCOMMON)
            .durability(30)
            .enchantable(10)
        );
    }

    public ItemUseAnimation getUseAnimation(ItemStack item) {
        return ItemUseAnimation.BOW;
    }
}
