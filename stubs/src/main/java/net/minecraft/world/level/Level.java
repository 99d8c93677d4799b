// Stand-in for Minecraft 1.21.4: a level holding entities and block states.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Keeps blocks in a map and entities in a list; unlike Minecraft, it has no chunks, block updates
 * or saving.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
	private static RegistryAccess clientRegistries;
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	/** Sounds played in this level, one line each: "sound id @ x y z". */
	public final List<String> sounds = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private ResourceKey<Biome> biome = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
	private int nextEntityId = 1;
	private long gameTime;
	protected boolean raining;
	protected boolean thundering;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public abstract GameRules getGameRules();

	@Override
	public RegistryAccess registryAccess() {
		// All levels, server ones too, share one registry access loaded on the first call.
		synchronized (Level.class) {
			if (clientRegistries == null)
				clientRegistries = new RegistryAccess.Frozen(RegistryDataLoader.load());
			return clientRegistries;
		}
	}

	public PotionBrewing potionBrewing() {
		MinecraftServer server = getServer() != null ? getServer() : ServerLifecycleHooks.getCurrentServer();
		return server != null ? server.potionBrewing() : new PotionBrewing.Builder().build();
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	public Difficulty getDifficulty() {
		// Reports NORMAL without a server, where Minecraft reads the level's own data.
		return getServer() == null ? Difficulty.NORMAL : getServer().getWorldData().getDifficulty();
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public boolean isRaining() {
		return raining;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		return new Holder.Reference<>(biome, new Biome());
	}

	/** Stand-in: sets the biome every position of this level is in. */
	public void setBiome(ResourceKey<Biome> biome) {
		this.biome = biome;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Ignores flags, so no neighbour or client updates follow; setting air on an empty spot
		// returns true, where Minecraft returns false for an unchanged state.
		BlockState old = state.isAir() ? blocks.remove(pos) : blocks.put(pos.immutable(), state);
		return old != state;
	}

	/** Adds the entity to this level unless an EntityJoinLevelEvent listener cancels it; it ticks from the next tick on. */
	@Override
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled())
			return false;
		if (entity.getId() == 0)
			entity.setId(nextEntityId++);
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	@Override
	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(entity))
				found.add(entity);
		return found;
	}

	@Override
	public List<? extends Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player && !player.isRemoved())
				players.add(player);
		return players;
	}

	/** Ticks every entity still in the level between EntityTickEvent.Pre (canceled: no tick) and .Post, then drops the removed ones. */
	public void tick() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved() || entity.level() != this)
				continue;
			if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled())
				continue;
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(e -> e.isRemoved() || e.level() != this);
	}

	/** Takes the entity out of this level's list (it moves to another level or is gone). */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add((sound == null ? "null" : sound.location()) + " @ " + x + " " + y + " " + z);
	}

	/**
	 * Records the sound on any level, where Minecraft's base level plays nothing here.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add((sound == null ? "null" : sound.location()) + " @ " + x + " " + y + " " + z);
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explode(source, x, y, z, radius, false, interaction);
	}

	/** Hurts and pushes the living entities within twice the radius, the more the nearer; blocks are left as they are. */
	public void explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		if (isClientSide)
			return;
		ResourceKey<DamageType> type = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(source instanceof Player ? "player_explosion" : "explosion"));
		DamageSource damageSource = new DamageSource(holderOrThrow(type), source, source);
		Vec3 center = new Vec3(x, y, z);
		Explosion explosion = new Explosion() {
			@Override
			public ServerLevel level() {
				return (ServerLevel) Level.this;
			}
		};
		// The fire flag is never read, so no fire is lit.
		double reach = radius * 2.0;
		sounds.add("minecraft:entity.generic.explode @ " + x + " " + y + " " + z);
		for (Entity entity : getEntities(null, new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1))) {
			if (entity.ignoreExplosion(explosion))
				continue;
			double distance = Math.sqrt(entity.distanceToSqr(center)) / reach;
			if (distance > 1.0)
				continue;
			Vec3 away = entity.position().subtract(center).normalize();
			double impact = 1.0 - distance;
			if (entity instanceof LivingEntity)
				entity.hurt(damageSource, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			entity.setDeltaMovement(entity.getDeltaMovement().add(away.scale(impact)));
		}
	}

	public enum ExplosionInteraction {
		MOB
	}
}
