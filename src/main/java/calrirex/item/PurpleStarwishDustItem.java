/*
 * Declares a rare item; only its name color differs from a default item.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PurpleStarwishDustItem extends Item{

    public PurpleStarwishDustItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
        );
    }
}
