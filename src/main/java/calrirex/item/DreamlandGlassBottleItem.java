/*
 * Declares an uncommon item; only its name color differs from a default item.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DreamlandGlassBottleItem extends Item{

    public DreamlandGlassBottleItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
        );
    }
}
