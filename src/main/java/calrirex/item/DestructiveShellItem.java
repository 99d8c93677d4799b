/*
 * Declares a rare item whose dropped form survives fire and lava instead of burning.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DestructiveShellItem extends Item{

    public DestructiveShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
            .fireResistant()
        );
    }
}
