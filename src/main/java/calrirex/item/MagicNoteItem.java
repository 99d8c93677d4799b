/*
 * Declares an uncommon item with otherwise default properties and behavior.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MagicNoteItem extends Item{

    public MagicNoteItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
        );
    }
}
