/*
 * Declares a rare item with otherwise default properties and behavior.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MagicLogItem extends Item{
    
    public MagicLogItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
        );
    }
}
