/*
 * Adds one offer to the wandering trader's generic pool whenever the trades event fires. A totem
 * of undying plus 64 emeralds buys one PAGE_OF_TABOO_MAGIC item, usable 10 times, each use giving
 * 100 experience, with a price multiplier of 0.
 */
package calrirex.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

@EventBusSubscriber
public class CalriRexModTrades {

	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// 添加到普通商人交易
		event.getGenericTrades()
				.add(new BasicItemListing(new ItemStack(Items.TOTEM_OF_UNDYING), // 交易物品
						new ItemStack(Items.EMERALD,
								64), // 价格
						new ItemStack(CalriRexModItems.PAGE_OF_TABOO_MAGIC.get()), // 出售物品
						10, // 最大使用次数
						100, // 每次交易获得经验
						0.0f // 价格调整
				));
	}
}
