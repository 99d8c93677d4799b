/*
 * Declares an epic-rarity item whose dropped form is not destroyed by fire or lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PageOfTabooMagicItem extends Item{

    public PageOfTabooMagicItem(Properties properties) {
        super(properties
            .rarity(Rarity.EPIC)
            .fireResistant()
        );
    }
}
