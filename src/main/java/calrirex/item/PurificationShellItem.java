/*
 * Declares an uncommon item whose dropped form is fire-resistant and survives fire and lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PurificationShellItem extends Item{

    public PurificationShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
