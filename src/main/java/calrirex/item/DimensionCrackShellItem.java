/*
 * Declares an epic-rarity item that otherwise keeps default behavior, including burning in fire.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DimensionCrackShellItem extends Item{

    public DimensionCrackShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.EPIC)
        );
    }
}
