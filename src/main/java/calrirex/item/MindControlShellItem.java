/*
 * Declares an uncommon item whose dropped form is fire-resistant, surviving fire and lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MindControlShellItem extends Item{

    public MindControlShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
