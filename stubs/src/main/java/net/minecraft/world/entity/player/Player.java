// Stand-in for Minecraft 1.21.4 / NeoForge: a player: inventory, abilities, food, experience, cooldowns, menus, messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	protected final Abilities abilities = new Abilities();
	protected FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	/** The open menu; null stands for the player's own inventory screen. */
	public AbstractContainerMenu containerMenu;
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;
	/** Stand-in: every message shown to this player by displayClientMessage, in order. */
	public final List<Component> clientMessages = new ArrayList<>();

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		setUUID(gameProfile.getId());
		moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0F);
	}

	/** Stand-in: a player with an offline profile made from the name. */
	protected Player(Level level, String name) {
		this(level, BlockPos.ZERO, 0.0F, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK).add(Attributes.BLOCK_INTERACTION_RANGE, 4.5).add(Attributes.ENTITY_INTERACTION_RANGE, 3.0);
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	@Override
	public String getScoreboardName() {
		return gameProfile.getName();
	}

	@Override
	public float getEyeHeight() {
		// Always the standing eye height. The game's player has a lower eye height when crouching
		// or swimming.
		return 1.62F;
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public void onUpdateAbilities() {
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public boolean isCreative() {
		// This answers from instabuild, and isSpectator always answers false. The game's players
		// answer both from their game mode.
		return abilities.instabuild;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean hasInfiniteMaterials() {
		return abilities.instabuild;
	}

	/** Throws the stack from the player's eyes as an item entity in the level. */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		if (stack.isEmpty())
			return null;
		// The item entity gets no throw motion and no pickup delay. The game's drop sets both.
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		level().addFreshEntity(item);
		return item;
	}

	/** Keeps the message in clientMessages, where the host and the tests read it. */
	public void displayClientMessage(Component message, boolean overlay) {
		clientMessages.add(message);
	}

	public OptionalInt openMenu(MenuProvider menu) {
		return OptionalInt.empty();
	}

	/** NeoForge: opens the menu, sending the position to the client as extra data. */
	public OptionalInt openMenu(MenuProvider menu, BlockPos pos) {
		return openMenu(menu);
	}

	public void closeContainer() {
		// The game's player switches back to its own inventory menu here, not to null.
		containerMenu = null;
	}

	/** A right click on the entity with the item in the hand. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		return entity.interact(this, hand);
	}

	/** A melee hit: ATTACK_DAMAGE with the main-hand item's modifiers, as player-attack damage; then the item's hurtEnemy and postHurtEnemy. */
	public void attack(Entity target) {
		if (!(level() instanceof ServerLevel serverLevel))
			return;
		// Only attribute damage plus the main-hand modifiers. There are no critical hits, sweeps,
		// knockback, enchantment bonus or attack-cooldown scaling as in the game.
		ItemStack weapon = getMainHandItem();
		double[] damage = { getAttributeValue(Attributes.ATTACK_DAMAGE) };
		weapon.getAttributeModifiers().forEach(EquipmentSlot.MAINHAND, (attribute, modifier) -> {
			if (attribute.is(Attributes.ATTACK_DAMAGE))
				damage[0] += modifier.amount();
		});
		if (!target.hurtServer(serverLevel, new DamageSource(serverLevel.holderOrThrow(DamageTypes.PLAYER_ATTACK), this), (float) damage[0]))
			return;
		if (target instanceof LivingEntity living && weapon.getItem().hurtEnemy(weapon, living, this))
			weapon.getItem().postHurtEnemy(weapon, living, this);
	}

	@Override
	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		return super.isInvulnerableTo(level, source) || abilities.invulnerable && !source.is(DamageTypes.FELL_OUT_OF_WORLD) && !source.is(DamageTypes.GENERIC_KILL);
	}

	// Experience

	public void giveExperiencePoints(int amount) {
		// Unlike the game, this adds nothing to the player's score.
		experienceProgress += (float) amount / getXpNeededForNextLevel();
		totalExperience = Math.max(0, Math.min(totalExperience + amount, Integer.MAX_VALUE));
		while (experienceProgress < 0.0F) {
			float points = experienceProgress * getXpNeededForNextLevel();
			if (experienceLevel > 0) {
				giveExperienceLevels(-1);
				experienceProgress = 1.0F + points / getXpNeededForNextLevel();
			} else {
				giveExperienceLevels(-1);
				experienceProgress = 0.0F;
			}
		}
		while (experienceProgress >= 1.0F) {
			experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
			giveExperienceLevels(1);
			experienceProgress /= getXpNeededForNextLevel();
		}
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel += levels;
		if (experienceLevel < 0) {
			experienceLevel = 0;
			experienceProgress = 0.0F;
			totalExperience = 0;
		}
	}

	public int getXpNeededForNextLevel() {
		if (experienceLevel >= 30)
			return 112 + (experienceLevel - 30) * 9;
		return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}

	// Hands and armor come from the inventory

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			case BODY -> ItemStack.EMPTY;
			default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			case BODY -> {
			}
			default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}
}
