/*
 * Declares a rare item whose dropped form is not destroyed by fire or lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpaceBlockShellItem extends Item{

    public SpaceBlockShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.RARE)
            .fireResistant()
        );
    }
}
