/*
 * Declares an uncommon item with otherwise default behavior, so it burns in fire.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ImpactShellItem extends Item{

    public ImpactShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
        );
    }
}
