/*
 * Declares an uncommon item whose dropped form is not destroyed by fire or lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlastingShellItem extends Item{

    public BlastingShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
