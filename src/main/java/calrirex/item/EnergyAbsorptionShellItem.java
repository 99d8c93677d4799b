/*
 * Declares an uncommon item whose dropped form is fire-resistant and survives fire and lava.
 */
package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EnergyAbsorptionShellItem extends Item{
    
    public EnergyAbsorptionShellItem(Properties properties) {
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
