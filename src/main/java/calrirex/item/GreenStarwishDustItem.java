/*
 * Declares a rare item whose only change from a default item is its rarity.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GreenStarwishDustItem extends Item{

    public GreenStarwishDustItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
        );
    }
}
