/*
 * Declares a rare item whose dropped form is not destroyed by fire or lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RegenerationShellItem extends Item{

    public RegenerationShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
            .fireResistant()
        );
    }
}
