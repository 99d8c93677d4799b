/*
 * Declares an uncommon item whose dropped form is fire-resistant, so fire and lava do not destroy
 * it.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DimensionTearingShellItem extends Item{

    public DimensionTearingShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
