/*
 * Runs the right-click action of a test item and picks what to do from the entity's sneaking and
 * burning state. It first plays a cast sound. A sneaking entity that is on fire gets delayed work
 * queued through CalriRexMod.queueServerWork: nearby server players and then the user are sent
 * into a custom dimension, the user is returned to the overworld, and finally the user is
 * teleported back to the starting coordinates. A sneaking server player that is not on fire opens
 * the faction menu. A non-sneaking user fires a fan of eleven shells, each set up by
 * initArrowProjectile.
 */
package calrirex.procedures;

import io.netty.buffer.Unpooled;

import java.util.Set;

import calrirex.CalriRexMod;
import calrirex.entity.FirstOrderImpactShellsEntity;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModItems;
import calrirex.world.inventory.FactionGuiMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class ItemForTestingRightActionProcedure {
	/**
	 * Returns at once on a null entity. The position comes in as separate doubles, so the
	 * 200-delay teleport and every shell spawn use the coordinates given at call time, not where
	 * the entity is later.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// On the server, playSound with a null player sends the sound to every nearby client. On
		// the client it is played only for the local listener. A LevelAccessor that is not a Level
		// plays nothing.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
						SoundSource.VOICE, 1, 1, false);
			}
		}
		if (entity.isShiftKeyDown()) {
			if (entity.isOnFire()) {
				// Its delay of 200 is longer than the 5 + 1 + 180 of the chain below, so it runs
				// after the return to the overworld. It pulls the entity back to the coordinates
				// captured now. For a server player, the connection teleport is also sent so the
				// client moves too.
				CalriRexMod.queueServerWork(200, () -> {
					entity.teleportTo(x, y, z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(x, y, z, entity.getYRot(), entity.getXRot());
				});
				// Runs after a delay of 5. It first queues the user's own trip one unit later, and
				// then at once moves the other server players found in range. So those players
				// change dimension one unit before the user.
				CalriRexMod.queueServerWork(5, () -> {
					// Moves the user into the custom dimension, then queues the return to the
					// overworld 180 later. Non-players skip the move but still queue the return,
					// which also does nothing for them.
					CalriRexMod.queueServerWork(1, () -> {
						if (entity instanceof ServerPlayer _player) {
							if (!_player.level().isClientSide()) {
								// getLevel returns null when no level is registered under this
								// key, and in that case no packet is sent and no teleport happens.
								ResourceKey<Level> dimensionType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("magic_stone:unknown_world"));
								// This return leaves the whole lambda, so a user already in the
								// target dimension also never gets the later overworld return
								// queued.
								if (_player.level().dimension() == dimensionType)
									return;
								ServerLevel nextLevel = _player.server.getLevel(dimensionType);
								if (nextLevel != null) {
									// The win-game event goes out before the teleport. After the
									// move, the abilities and each active effect are resent, and
									// the sequence ends with a level event with id 1032 at the
									// origin.
									_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
									// Keeps the player's current x, y, z and rotation and changes
									// only the level. The empty set means none of the values are
									// treated as relative.
									_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(), _player.getYRot(),
											_player.getXRot(), true);
									_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
									for (MobEffectInstance effect : _player.getActiveEffects())
										_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), effect, false));
									_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
								}
							}
						}
						// Returns the user to the overworld. It does nothing if the user is
						// already there or if the overworld level is null.
						CalriRexMod.queueServerWork(180, () -> {
							if (entity instanceof ServerPlayer _player) {
								if (!_player.level().isClientSide()) {
									ResourceKey<Level> dimensionType = Level.OVERWORLD;
									if (_player.level().dimension() == dimensionType)
										return;
									ServerLevel nextLevel = _player.server.getLevel(dimensionType);
									if (nextLevel != null) {
										_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
										_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(), _player.getYRot(),
												_player.getXRot(), true);
										_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
										for (MobEffectInstance effect : _player.getActiveEffects())
											_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), effect, false));
										_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
									}
								}
							}
						});
					});
					// The box reaches 10 blocks each way from the given point, a 20-block cube.
					// The corners are passed max-first, and AABB sorts them into min and max.
					// getEntities leaves out the user, who is moved by the inner step instead.
					for (Entity entityiterator : world.getEntities(entity, new AABB(x + 10, y + 10, z + 10, x - 10, y - 10, z - 10))) {
						if (entityiterator instanceof ServerPlayer _player) {
							if (!_player.level().isClientSide()) {
								ResourceKey<Level> dimensionType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("magic_stone:unknown_world"));
								if (_player.level().dimension() == dimensionType)
									return;
								ServerLevel nextLevel = _player.server.getLevel(dimensionType);
								if (nextLevel != null) {
									_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
									_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(), _player.getYRot(),
											_player.getXRot(), true);
									_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
									for (MobEffectInstance effect : _player.getActiveEffects())
										_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), effect, false));
									_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
								}
							}
						}
					}
				});
				// The cooldown of 240 is set at once, not inside the queued work. It outlasts the
				// 200 delay of the last queued step.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(CalriRexModItems.ITEM_FOR_TESTING.get()), 240);
			} else {
				// Only a server player opens the menu. On the client, or for a non-player, this
				// branch does nothing.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y, z);
					// The provider builds FactionGuiMenu from a buffer holding the block position.
					// The same position is also passed to openMenu as extra data for the client
					// side of the menu.
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("FactionGui");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false means opening this menu does not set off a
							// client-side close of the container that is already open.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new FactionGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		} else {
			// Each of the eleven blocks spawns one shell 1.75 above y, with damage 1, silent, no
			// fire, no crit and no pickup. Across the blocks, the x offset steps from +0.5 down to
			// -0.5 and the y offset from -0.5 up to +0.5 in steps of 0.1. Speed falls from 1.3 to
			// 1.1 in steps of 0.02, z is never offset and inaccuracy is 0, which gives a diagonal
			// fan.
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				// Example: a user looking along +z has look (0, 0, 1), so this first shell is
				// aimed at (0.5, -0.5, 1). shoot normalizes that direction before scaling it by
				// 1.3.
				_entityToSpawn.shoot((entity.getLookAngle().x + 0.5), (entity.getLookAngle().y - 0.5), entity.getLookAngle().z, 1.3F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x + 0.4), (entity.getLookAngle().y - 0.4), entity.getLookAngle().z, 1.28F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x + 0.3), (entity.getLookAngle().y - 0.3), entity.getLookAngle().z, 1.26F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x + 0.2), (entity.getLookAngle().y - 0.2), entity.getLookAngle().z, 1.24F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x + 0.1), (entity.getLookAngle().y - 0.1), entity.getLookAngle().z, 1.22F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				// The middle shell has no offset and flies along the exact look direction, at
				// speed 1.2.
				_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1.2F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x - 0.1), (entity.getLookAngle().y + 0.1), entity.getLookAngle().z, 1.18F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x - 0.2), (entity.getLookAngle().y + 0.2), entity.getLookAngle().z, 1.16F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x - 0.3), (entity.getLookAngle().y + 0.3), entity.getLookAngle().z, 1.14F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				_entityToSpawn.shoot((entity.getLookAngle().x - 0.4), (entity.getLookAngle().y + 0.4), entity.getLookAngle().z, 1.12F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(
						new FirstOrderImpactShellsEntity(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), projectileLevel), entity, 1, true, false,
						false, AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, (y + 1.75), z);
				// The last shell mirrors the first: it is aimed at (x - 0.5, y + 0.5, z) and has
				// the lowest speed, 1.1.
				_entityToSpawn.shoot((entity.getLookAngle().x - 0.5), (entity.getLookAngle().y + 0.5), entity.getLookAngle().z, 1.1F, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		}
	}

	/**
	 * Sets up the given arrow entity and returns the same instance for spawning. A false flag
	 * leaves that property at the entity's default instead of forcing it off.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire,
			boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		// The pickup rule is written straight to the public field. DISALLOWED, as passed here,
		// means players cannot collect the shell.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}
}
