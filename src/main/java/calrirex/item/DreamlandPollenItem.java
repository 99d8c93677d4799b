/*
 * Declares a rare item with otherwise default properties and no added behavior.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DreamlandPollenItem extends Item{
    
    public DreamlandPollenItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
        );
    }
}
