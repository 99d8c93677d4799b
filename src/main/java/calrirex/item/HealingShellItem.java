/*
 * Declares an uncommon, fire-resistant item, so its dropped form survives fire and lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HealingShellItem extends Item{

    public HealingShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
