/*
 * Declares an epic-rarity item with otherwise default properties and behavior.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MagicEssayItem extends Item{

    public MagicEssayItem(Properties properties) {
        super(properties
            .rarity(Rarity.EPIC)
        );
    }
}
