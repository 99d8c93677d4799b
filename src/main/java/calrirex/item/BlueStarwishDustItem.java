/*
 * Declares a rare item; only its name color differs from a default item.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlueStarwishDustItem extends Item{

    public BlueStarwishDustItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
        );
    }
}
