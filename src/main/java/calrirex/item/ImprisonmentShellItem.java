/*
 * Declares an uncommon, fire-resistant item whose dropped form survives fire and lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ImprisonmentShellItem extends Item{

    public ImprisonmentShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
