package calrirex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MoonDustItem extends Item{

    public MoonDustItem(Properties properties) {
        // Uncommon and fire resistant, like the moon tools.
        super(properties
            .rarity(Rarity.UNCOMMON)
            .fireResistant()
        );
    }
}
