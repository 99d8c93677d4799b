package calrirex;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModBlocks;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModFluidTypes;
import calrirex.init.CalriRexModFluids;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMenus;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;
import calrirex.init.CalriRexModPotions;
import calrirex.init.CalriRexModSounds;
import calrirex.init.CalriRexModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * MagicStone模组主类 / The main class of the magic_stone mod.
 * <p>
 * Attaches every register of init/ to the mod event bus and runs the work that procedures queue for later server ticks.
 * </p>
 */
@Mod("magic_stone")
public class CalriRexMod {
	public CalriRexMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		CalriRexModSounds.REGISTRY.register(modEventBus);
		CalriRexModBlocks.REGISTRY.register(modEventBus);
		CalriRexModItems.REGISTRY.register(modEventBus);
		CalriRexModEntities.REGISTRY.register(modEventBus);
		CalriRexModTabs.REGISTRY.register(modEventBus);
		CalriRexModMobEffects.REGISTRY.register(modEventBus);
		CalriRexModPotions.REGISTRY.register(modEventBus);
		CalriRexModParticleTypes.REGISTRY.register(modEventBus);
		CalriRexModMenus.REGISTRY.register(modEventBus);
		CalriRexModAttributes.REGISTRY.register(modEventBus);
		CalriRexModFluids.REGISTRY.register(modEventBus);
		CalriRexModFluidTypes.REGISTRY.register(modEventBus);
	}

	// Work queued by procedures: each action with the server ticks left before it runs
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action the given number of server ticks later. Calls made on the client side are ignored.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
