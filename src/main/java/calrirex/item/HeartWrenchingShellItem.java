/*
 * Declares an uncommon item whose dropped form is fire-resistant and is not destroyed by lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HeartWrenchingShellItem extends Item{

    public HeartWrenchingShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
