// Stand-in for NeoForge / Minecraft 1.21.4, the game's launcher: loads the mod in the stand-in host, prints what it registered and runs a few ticks.
package net.neoforged.fml.loading;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;

import java.util.List;

public final class StandInLauncher {
	private StandInLauncher() {
	}

	public static void main(String[] args) {
		boolean client = args.length > 0 && args[0].equals("--client");
		StandInHost host = StandInHost.start(client);
		System.out.println("Loaded mods: " + StandInHost.mods().stream().map(m -> m.getClass().getName()).toList());
		if (client)
			System.out.println("Client side: " + StandInHost.RENDERERS.getRenderers().size() + " entity renderers, " + StandInHost.LAYER_DEFINITIONS.getLayerDefinitions().size()
					+ " layer definitions, " + StandInHost.PARTICLE_PROVIDERS.getProviders().size() + " particle providers, " + StandInHost.MENU_SCREENS.getScreens().size() + " menu screens");
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
			List<ResourceLocation> ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList();
			if (!ids.isEmpty())
				System.out.println("Registered " + ids.size() + " in " + registry.key().location() + ", e.g. " + ids.subList(0, Math.min(3, ids.size())));
		}
		GameRules rules = host.server().getGameRules();
		for (GameRules.Key<?> key : GameRules.types().keySet())
			System.out.println("Game rule " + key.getId() + " = " + rules.getRule((GameRules.Key) key));
		host.tick(20);
		System.out.println("Ran " + host.server().getTickCount() + " ticks with " + host.level().getAllEntities().size() + " entities in " + host.level().dimension().location());
		host.stop();
	}
}
