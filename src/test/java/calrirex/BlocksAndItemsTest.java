/*
 * Server-side JUnit tests that each start a StandInHost and check mod content through vanilla
 * APIs: creative-tab placement, a wandering trader offer, a brewing recipe, freezing in dreamland
 * water and a moon sword hit. World and server changes go through host.run or host.call, and
 * host.tick advances the world.
 */
package calrirex;

import calrirex.init.CalriRexModBlocks;
import calrirex.init.CalriRexModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlocksAndItemsTest {
	private static List<Item> modItems(String tab) {
		CreativeModeTab creativeTab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse(tab));
		// Reads the tab by id and keeps only items in the magic_stone namespace, in display order,
		// so vanilla entries in the same tab do not affect the comparisons.
		return creativeTab.getDisplayItems().stream().map(ItemStack::getItem).filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals("magic_stone")).toList();
	}

	@Test
	void operatorItemsShowOnlyWithPermissionAndSpawnEggsAlsoGoToTheVanillaTab() {
		StandInHost host = StandInHost.start(false);
		host.run(() -> StandInHost.buildCreativeTabs(false));
		// Built without operator permission, the op tab holds no mod items; rebuilt with
		// permission, all five items below must appear in exactly this order.
		assertEquals(List.of(), modItems("minecraft:op_blocks"));
		host.run(() -> StandInHost.buildCreativeTabs(true));
		assertEquals(List.of(CalriRexModItems.STRANGER_SPAWN_EGG.get(), CalriRexModItems.ABYSSAL_ENERGY_SPEAR.get(), CalriRexModItems.ITEM_FOR_TESTING.get(),
				CalriRexModItems.GUIDE_BOOK.get(), CalriRexModItems.STARWISH_BOTTLE.get()), modItems("minecraft:op_blocks"));
		// A mod spawn egg must also be listed in the vanilla spawn_eggs tab.
		assertTrue(modItems("minecraft:spawn_eggs").contains(CalriRexModItems.CHAOS_FIEND_RIOTER_SPAWN_EGG.get()));
	}

	@Test
	void theWanderingTraderSellsAPageOfTabooMagicForATotemAnd64Emeralds() {
		StandInHost host = StandInHost.start(false);
		// Each generic wanderer listing yields one offer; the first whose result is the page is
		// kept, and orElseThrow fails the test if none matches.
		MerchantOffer offer = StandInHost.WANDERER_GENERIC_TRADES.stream().map(listing -> listing.getOffer(host.player(), host.level().getRandom()))
				.filter(o -> o.getResult().is(CalriRexModItems.PAGE_OF_TABOO_MAGIC.get())).findFirst().orElseThrow();
		assertTrue(offer.getBaseCostA().is(Items.TOTEM_OF_UNDYING));
		assertEquals(1, offer.getBaseCostA().getCount());
		assertTrue(offer.getCostB().is(Items.EMERALD));
		assertEquals(64, offer.getCostB().getCount());
		assertEquals(1, offer.getResult().getCount());
	}

	@Test
	void aFirstOrderAuraBrewedWithAMagicShardGivesASecondOrderAuraAndAnUnknownPairGivesNothing() {
		StandInHost host = StandInHost.start(false);
		PotionBrewing brewing = host.server().potionBrewing();
		ItemStack aura = new ItemStack(CalriRexModItems.FIRST_ORDER_MAGICAL_AURA.get());
		// mix takes the ingredient first and the potion second; for a pair with no recipe it
		// returns the same input stack, which assertSame checks by identity.
		ItemStack brewed = host.call(() -> brewing.mix(new ItemStack(CalriRexModItems.MAGIC_SHARD.get()), aura));
		assertTrue(brewed.is(CalriRexModItems.SECOND_ORDER_MAGICAL_AURA.get()));
		assertEquals(false, host.call(() -> brewing.hasMix(aura, new ItemStack(CalriRexModItems.MAGIC_ESSENCE.get()))));
		assertSame(aura, host.call(() -> brewing.mix(new ItemStack(CalriRexModItems.MAGIC_ESSENCE.get()), aura)));
	}

	@Test
	void entitiesInDreamlandWaterAreFrozenUnlessTheirDivinePrayerPowerIsSix() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer player = host.player();
		// Flag 3 places the water with neighbour and client updates before one tick runs.
		host.run(() -> host.level().setBlock(player.blockPosition(), CalriRexModBlocks.DREAMLAND_WATER.get().defaultBlockState(), 3));
		host.tick(1);
		// 400 from the water, less the 2 an entity thaws each tick
		assertEquals(398, player.getTicksFrozen());
		// A fresh host keeps this player clear of the first one's freeze; prayer power 6 must
		// leave its frozen ticks at 0.
		StandInHost other = StandInHost.start(false);
		other.run(() -> {
			other.player().getAttribute(calrirex.init.CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(6);
			other.level().setBlock(other.player().blockPosition(), CalriRexModBlocks.DREAMLAND_WATER.get().defaultBlockState(), 3);
		});
		other.tick(1);
		assertEquals(0, other.player().getTicksFrozen());
	}

	@Test
	void aMoonSwordHitsForThirtyAndWearsByOne() {
		StandInHost host = StandInHost.start(false);
		ServerPlayer target = host.call(() -> {
			ServerPlayer p = new ServerPlayer(host.server(), host.level(), "Target");
			host.level().addFreshEntity(p);
			// Max health is raised to 100 so a 30-point hit leaves the target alive: 100 - 30 =
			// 70, and the sword's damage value goes from 0 to 1.
			p.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
			p.setHealth(100);
			host.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CalriRexModItems.MOON_SWORD.get()));
			return p;
		});
		host.attack(target);
		assertEquals(70f, target.getHealth());
		assertEquals(1, host.player().getMainHandItem().getDamageValue());
	}
}
