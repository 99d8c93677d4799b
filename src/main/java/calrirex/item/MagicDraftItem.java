/*
 * Declares an item whose properties are passed to the base class unchanged.
 */
package calrirex.item;

import net.minecraft.world.item.Item;

public class MagicDraftItem extends Item{

    public MagicDraftItem(Properties properties) {
        super(properties
        );
    }
}
