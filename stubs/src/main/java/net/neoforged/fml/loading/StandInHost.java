// Stand-in for NeoForge / Minecraft 1.21.4, the loader and the game: loads the mod from the build as FML does and runs a server.
package net.neoforged.fml.loading;

import net.minecraft.core.Registry;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StandInHost {
	static {
		// The event bus logs through log4j's API; the stand-in prints those lines plainly.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	/** The file that names a mod file's mods; the folder that holds it is the mod's build output. */
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
	private static final List<Object> MODS = new ArrayList<>();
	private static IEventBus modBus;
	/** What the mod registered on the client side, kept as the game's client keeps it. */
	public static final EntityRenderersEvent.RegisterLayerDefinitions LAYER_DEFINITIONS = new EntityRenderersEvent.RegisterLayerDefinitions();
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	public static final RegisterParticleProvidersEvent PARTICLE_PROVIDERS = new RegisterParticleProvidersEvent();
	public static final RegisterMenuScreensEvent MENU_SCREENS = new RegisterMenuScreensEvent();
	/** The wandering trader's trades, as the game keeps them after WandererTradesEvent. */
	public static final List<VillagerTrades.ItemListing> WANDERER_GENERIC_TRADES = new ArrayList<>();
	public static final List<VillagerTrades.ItemListing> WANDERER_RARE_TRADES = new ArrayList<>();
	private static boolean clientLoaded;
	private final MinecraftServer server;
	private final ServerPlayer player;

	private StandInHost(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
	}

	/** Loads the mod once for this run (its client side too when asked), then starts a server with one level and one player. */
	public static StandInHost start(boolean client) {
		load(client);
		MinecraftServer server = new MinecraftServer();
		ServerPlayer[] player = new ServerPlayer[1];
		server.executeBlocking(() -> {
			ServerLevel level = server.overworld();
			player[0] = new ServerPlayer(server, level, "Player");
			level.addFreshEntity(player[0]);
			server.getPlayers().add(player[0]);
		});
		// The client's own copy of the player, in the level the client sees
		if (client)
			Minecraft.getInstance().player = new LocalPlayer(new ClientLevel(Level.OVERWORLD), player[0].getGameProfile());
		return new StandInHost(server, player[0]);
	}

	public static synchronized void load(boolean client) {
		if (modBus == null)
			loadCommon();
		if (client && !clientLoaded) {
			clientLoaded = true;
			for (Class<?> c : MOD_CLASSES)
				register(c, true);
			loadClient();
		}
	}

	public static List<Object> mods() {
		return MODS;
	}

	private static void loadCommon() {
		modBus = BusBuilder.builder().build();
		Path root = modRoot();
		Set<String> listed = modIds(root);
		scan(root, MOD_CLASSES);
		try {
			for (Class<?> c : MOD_CLASSES)
				if (c.isAnnotationPresent(Mod.class)) {
					String id = c.getAnnotation(Mod.class).value();
					if (!listed.contains(id))
						throw new IllegalStateException("Mod " + id + " (" + c.getName() + ") is not listed in " + MODS_TOML);
					MODS.add(c.getConstructor(IEventBus.class).newInstance(modBus));
				}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct the mod", e);
		}
		for (Class<?> c : MOD_CLASSES)
			register(c, false);
		// The game's own entries are registered as their classes load, before the mods' ones
		NeoForgeRegistries.FLUID_TYPES.size();
		List.of(Fluids.EMPTY, Blocks.AIR, Items.AIR, CreativeModeTabs.SPAWN_EGGS, Attributes.MAX_HEALTH, MobEffects.HEAL, EntityType.PLAYER);
		for (Registry<?> registry : new ArrayList<>(BuiltInRegistries.REGISTRIES))
			modBus.post(new RegisterEvent(registry));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
		created.put(EntityType.PLAYER, Player.createAttributes().build());
		modBus.post(new EntityAttributeCreationEvent(created));
		created.forEach(DefaultAttributes::put);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> modified = new LinkedHashMap<>();
		for (EntityType<? extends LivingEntity> type : DefaultAttributes.types())
			modified.put(type, new AttributeSupplier.Builder(DefaultAttributes.getSupplier(type)));
		modBus.post(new EntityAttributeModificationEvent(modified));
		modified.forEach((type, builder) -> DefaultAttributes.put(type, builder.build()));
		Map<EntityType<?>, RegisterSpawnPlacementsEvent.MergedSpawnPredicate<?>> placements = new LinkedHashMap<>();
		modBus.post(new RegisterSpawnPlacementsEvent(placements));
		placements.forEach(StandInHost::registerPlacement);
		modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		buildCreativeTabs(false);
		modBus.post(new RegisterPayloadHandlersEvent());
		NeoForge.EVENT_BUS.post(new WandererTradesEvent(WANDERER_GENERIC_TRADES, WANDERER_RARE_TRADES));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> void registerPlacement(EntityType<?> type, RegisterSpawnPlacementsEvent.MergedSpawnPredicate<?> placement) {
		RegisterSpawnPlacementsEvent.MergedSpawnPredicate<T> merged = (RegisterSpawnPlacementsEvent.MergedSpawnPredicate<T>) placement;
		SpawnPlacements.register((EntityType<T>) type, merged.getSpawnType(), merged.getHeightmapType(), merged.build());
	}

	/** Fills every creative tab, as the game does when the creative screen opens for a player with or without operator permission. */
	public static void buildCreativeTabs(boolean hasPermissions) {
		CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(hasPermissions);
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(parameters);
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(tab).orElseThrow(), parameters));
		}
	}

	/** The context the client builds entity renderers with when its resources load: models baked from the registered layers. */
	public static EntityRendererProvider.Context rendererContext() {
		Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
		LAYER_DEFINITIONS.getLayerDefinitions().forEach((layer, definition) -> roots.put(layer, definition.get()));
		return new EntityRendererProvider.Context(new EntityModelSet(roots));
	}

	private static void loadClient() {
		modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
		modBus.post(LAYER_DEFINITIONS);
		modBus.post(RENDERERS);
		modBus.post(PARTICLE_PROVIDERS);
		modBus.post(MENU_SCREENS);
	}

	/** Registers a subscriber class on the bus its annotation names; client-only ones in the client pass alone. */
	private static void register(Class<?> c, boolean clientPass) {
		EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
		if (subscriber == null)
			return;
		boolean clientOnly = Arrays.equals(subscriber.value(), new Dist[] { Dist.CLIENT });
		if (clientOnly != clientPass)
			return;
		(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
	}

	/** Finds the mod file as the game's loader does, by its mods file on the class path: the mod's build output. */
	private static Path modRoot() {
		URL toml = StandInHost.class.getClassLoader().getResource(MODS_TOML);
		if (toml == null)
			throw new IllegalStateException("No mod found: " + MODS_TOML + " is not on the class path");
		try {
			return Path.of(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Failed to find the mod file", e);
		}
	}

	/** The ids of the [[mods]] entries the mods file lists. */
	private static Set<String> modIds(Path root) {
		try (Reader reader = Files.newBufferedReader(root.resolve(MODS_TOML))) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			return mods.stream().map(mod -> mod.<String>get("modId")).collect(Collectors.toSet());
		} catch (IOException e) {
			throw new IllegalStateException("Failed to read " + MODS_TOML, e);
		}
	}

	/** Finds the mod's compiled classes in its build output, outside the stand-in's own packages compiled beside them. */
	private static void scan(Path root, List<Class<?>> classes) {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				if (name.startsWith("net.minecraft.") || name.startsWith("net.neoforged.") || name.startsWith("com.mojang."))
					continue;
				classes.add(Class.forName(name, false, StandInHost.class.getClassLoader()));
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Failed to scan " + root, e);
		}
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public ServerPlayer player() {
		return player;
	}

	/** Runs an action on the server thread, as the game runs a player's action. */
	public void run(Runnable action) {
		server.executeBlocking(action);
	}

	/** Computes a value on the server thread. */
	public <T> T call(Supplier<T> action) {
		List<T> result = new ArrayList<>(1);
		server.executeBlocking(() -> result.add(action.get()));
		return result.get(0);
	}

	/** Runs the given number of server ticks. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.executeBlocking(server::tickServer);
	}

	public void stop() {
		server.halt();
	}


	// A player's actions, each one call made the way the game makes it

	/** The player right-clicks with the item in the hand. */
	public InteractionResult useItem(InteractionHand hand) {
		return call(() -> {
			if (player.getCooldowns().isOnCooldown(player.getItemInHand(hand)))
				return InteractionResult.PASS;
			InteractionResult result = player.getItemInHand(hand).use(player.level(), player, hand);
			if (result instanceof InteractionResult.Success success && success.heldItemTransformedTo() != null)
				player.setItemInHand(hand, success.heldItemTransformedTo());
			return result;
		});
	}

	/** The player left-clicks the entity with the main-hand item. */
	public void attack(Entity target) {
		run(() -> player.attack(target));
	}

	/** The player right-clicks the entity with the main hand. */
	public InteractionResult interact(Entity target) {
		return call(() -> player.interactOn(target, InteractionHand.MAIN_HAND));
	}

	/** The player lets go of the item being used, after holding it for the ticks that have passed. */
	public void releaseUsingItem() {
		run(player::releaseUsingItem);
	}

	/** The player right-clicks the block at the position with an empty hand. */
	public InteractionResult useBlock(BlockPos pos) {
		return call(() -> level().getBlockState(pos).useWithoutItem(level(), player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
	}

	/** The player comes back after death: full health, no effects, at the respawn point; then the respawn event. */
	public void respawn() {
		run(() -> {
			player.removeAllEffects();
			player.setHealth(player.getMaxHealth());
			BlockPos pos = player.getRespawnPosition();
			if (pos != null)
				player.teleportTo(server.getLevel(player.getRespawnDimension()), pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, Set.of(), player.getYRot(), player.getXRot(), true);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		});
	}

	/** The player touches an experience orb of the given value. */
	public void pickUpXp(int value) {
		run(() -> new ExperienceOrb(player.level(), player.getX(), player.getY(), player.getZ(), value).playerTouch(player));
	}

	/** The player drinks a potion of the given kind: each of its effects goes on the player, as the potion item applies them. */
	public void drinkPotion(Holder<Potion> potion) {
		run(() -> potion.value().getEffects().forEach(effect -> player.addEffect(new MobEffectInstance(effect))));
	}

	/** Spawns an entity of the type at the position, as a spawn egg or the game's spawner does. */
	public <T extends Entity> T spawn(EntityType<T> type, BlockPos pos) {
		return call(() -> type.spawn(level(), pos, EntitySpawnReason.SPAWN_ITEM_USE));
	}

	/** The player presses the n-th button of a menu's screen, opened as openScreen opens it. */
	public void pressButton(MenuType<?> type, BlockPos pos, int buttonIndex) {
		Screen screen = openScreen(type, pos);
		((Button) screen.children().stream().filter(Button.class::isInstance).toList().get(buttonIndex)).onPress();
	}

	/** The server opens the menu at the position; the client builds it and the screen from the mod's factory, whose init() adds the buttons. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Screen openScreen(MenuType<?> type, BlockPos pos) {
		int id = call(() -> {
			if (player.containerMenu == null || player.containerMenu.getType() != type)
				player.openMenu(new MenuProvider() {
					public Component getDisplayName() {
						return Component.empty();
					}

					public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player p) {
						return type.create(containerId, inventory, extraData(pos));
					}
				}, pos);
			return player.containerMenu.containerId;
		});
		LocalPlayer client = Minecraft.getInstance().player;
		client.containerMenu = type.create(id, client.getInventory(), extraData(pos));
		Screen screen = ((MenuScreens.ScreenConstructor) MENU_SCREENS.getScreens().get(type)).create(client.containerMenu, client.getInventory(), Component.empty());
		screen.init(Minecraft.getInstance(), 427, 240);
		return screen;
	}

	/** The extra data NeoForge's openMenu(provider, pos) sends with the menu: the position. */
	private RegistryFriendlyByteBuf extraData(BlockPos pos) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), server.registryAccess());
		buffer.writeBlockPos(pos);
		return buffer;
	}
}
