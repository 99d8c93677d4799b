// Stand-in for NeoForge: posted on the game bus (NeoForge.EVENT_BUS) when the wandering trader's trade lists are built.
package net.neoforged.neoforge.event.village;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;

import java.util.List;

public class WandererTradesEvent extends Event {
	protected final List<VillagerTrades.ItemListing> generic;
	protected final List<VillagerTrades.ItemListing> rare;

	public WandererTradesEvent(List<VillagerTrades.ItemListing> generic, List<VillagerTrades.ItemListing> rare) {
		this.generic = generic;
		this.rare = rare;
	}

	public List<VillagerTrades.ItemListing> getGenericTrades() {
		return generic;
	}
}
