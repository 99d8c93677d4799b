// Stand-in for Minecraft 1.21.4: the server, with its levels and players, ticking on its own thread.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final GameRules gameRules = new GameRules();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Commands commands = new Commands();
	private final RegistryAccess.Frozen registryAccess;
	private final PotionBrewing potionBrewing;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private int tickCount;

	/** Builds the registries, a level per dimension and the brewing recipes (RegisterBrewingRecipesEvent), then posts LevelEvent.Load per level. */
	public MinecraftServer() {
		ServerLifecycleHooks.setCurrentServer(this);
		Map<ResourceKey<?>, Registry<?>> registries = RegistryDataLoader.load();
		Registry<Level> dimensions = new Registry<>(Registries.DIMENSION);
		for (ResourceLocation id : RegistryDataLoader.dimensions()) {
			ServerLevel level = new ServerLevel(this, ResourceKey.create(Registries.DIMENSION, id));
			levels.put(level.dimension(), level);
			dimensions.add(id, level);
		}
		registries.put(Registries.DIMENSION, dimensions);
		registryAccess = new RegistryAccess.Frozen(registries);
		PotionBrewing.Builder brewing = new PotionBrewing.Builder();
		NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
		potionBrewing = brewing.build();
		executeBlocking(() -> {
			for (ServerLevel level : levels.values())
				NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
		});
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public RegistryAccess.Frozen registryAccess() {
		return registryAccess;
	}

	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public List<ServerPlayer> getPlayers() {
		return playerList.getPlayers();
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public Commands getCommands() {
		return commands;
	}

	public WorldData getWorldData() {
		// Only the difficulty can be read from this world data.
		return () -> difficulty;
	}

	public void setDifficulty(Difficulty difficulty, boolean forced) {
		// The forced flag is ignored and the difficulty always changes, whereas Minecraft changes
		// it only when forced is true or the world's difficulty is not locked.
		this.difficulty = difficulty;
	}

	public int getTickCount() {
		return tickCount;
	}

	/** Runs one server tick: the tick events around every level's tick. */
	public void tickServer() {
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		for (ServerLevel level : levels.values())
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public boolean isSameThread() {
		// Any thread in the server thread group counts here, whereas Minecraft checks for its
		// single running server thread.
		return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
	}

	/** Runs the task on the server thread (at once when already there) and waits for it, passing on what it throws. */
	public void executeBlocking(Runnable task) {
		if (isSameThread()) {
			task.run();
			return;
		}
		try {
			thread.submit(task).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new IllegalStateException(e.getCause());
		}
	}

	/**
	 * Takes no wait flag, unlike Minecraft's halt(boolean). It shuts the executor down at once and
	 * clears the current server if it is this one.
	 */
	public void halt() {
		thread.shutdownNow();
		if (ServerLifecycleHooks.getCurrentServer() == this)
			ServerLifecycleHooks.setCurrentServer(null);
	}
}
