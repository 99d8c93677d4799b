// Stand-in for Minecraft 1.21.4 / NeoForge: an entity with health, attributes, effects and hands.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	public int deathTime;
	public int hurtTime;
	public float yBodyRot;
	public float yHeadRot;
	public boolean swinging;
	public InteractionHand swingingArm;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private DamageSource lastDamageSource;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.MAX_ABSORPTION).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.JUMP_STRENGTH);
	}

	// Attributes

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public double getAttributeBaseValue(Holder<Attribute> attribute) {
		return attributes.getBaseValue(attribute);
	}

	// Health

	public float getHealth() {
		return health;
	}

	/** Sets health within 0 and the maximum; health above 0 brings a dead entity (a respawning player) back. */
	public void setHealth(float health) {
		// The game's setHealth only clamps the value and never clears death, since a respawned
		// player there is a new entity.
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
		if (this.health > 0.0F && dead) {
			dead = false;
			deathTime = 0;
		}
	}

	/**
	 * The game first posts NeoForge's LivingHealEvent, whose handlers can change or cancel the
	 * amount; this stub heals by the amount as given.
	 */
	public void heal(float amount) {
		if (getHealth() > 0.0F)
			setHealth(getHealth() + amount);
	}

	public final float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0.0F;
	}

	public boolean isBaby() {
		return false;
	}

	public float getAgeScale() {
		return isBaby() ? 0.5F : 1.0F;
	}

	// Effects

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public boolean addEffect(MobEffectInstance effect) {
		return addEffect(effect, null);
	}

	/** Adds the effect, or makes the active one stronger or longer; the effect's start hooks run when it is new. */
	public boolean addEffect(MobEffectInstance effect, Entity source) {
		// Unlike NeoForge, no MobEffectEvent.Applicable or Added is posted, so handlers can
		// neither block nor see a new effect.
		if (!canBeAffected(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.getEffect().value());
		if (old == null) {
			activeEffects.put(effect.getEffect().value(), effect);
			onEffectAdded(effect, source);
			return true;
		}
		if (old.update(effect)) {
			onEffectUpdated(old, true, source);
			return true;
		}
		return false;
	}

	public boolean canBeAffected(MobEffectInstance effect) {
		return true;
	}

	/**
	 * The game also adds the effect's attribute modifiers here on the server; this stub does not,
	 * though onEffectsRemoved still strips them.
	 */
	protected void onEffectAdded(MobEffectInstance effect, Entity source) {
		effect.getEffect().value().onEffectAdded(this, effect.getAmplifier());
		effect.onEffectStarted(this);
	}

	/**
	 * doRefreshAttributes is ignored here, while in the game true re-applies the effect's
	 * attribute modifiers.
	 */
	protected void onEffectUpdated(MobEffectInstance effect, boolean doRefreshAttributes, Entity source) {
		effect.onEffectStarted(this);
	}

	protected void onEffectsRemoved(Collection<MobEffectInstance> effects) {
		if (!level().isClientSide())
			for (MobEffectInstance effect : effects)
				effect.getEffect().value().removeAttributeModifiers(getAttributes());
	}

	public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) {
		return activeEffects.remove(effect.value());
	}

	/** Removes the effect unless a MobEffectEvent.Remove handler cancels it; the event is posted even when it is not active. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect)).isCanceled())
			return false;
		MobEffectInstance instance = removeEffectNoUpdate(effect);
		if (instance == null)
			return false;
		onEffectsRemoved(List.of(instance));
		return true;
	}

	public boolean removeAllEffects() {
		if (activeEffects.isEmpty())
			return false;
		boolean removed = false;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled())
				continue;
			activeEffects.remove(instance.getEffect().value());
			onEffectsRemoved(List.of(instance));
			removed = true;
		}
		return removed;
	}

	/** Each tick: every effect's tick runs and its duration counts down; one that runs out posts MobEffectEvent.Expired and goes. */
	protected void tickEffects() {
		Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator();
		while (it.hasNext()) {
			MobEffectInstance instance = it.next();
			if (activeEffects.get(instance.getEffect().value()) != instance)
				continue;
			if (!instance.tick(this, () -> {
			}) && activeEffects.get(instance.getEffect().value()) == instance) {
				if (!NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)).isCanceled()) {
					activeEffects.remove(instance.getEffect().value());
					onEffectsRemoved(List.of(instance));
				}
			}
		}
	}

	// Damage and death

	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		return isInvulnerableToBase(source);
	}

	/** Damage on the server: LivingIncomingDamageEvent first (canceled: no damage), then health loss (no armor) and death. */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Besides ignoring armor, this skips the game's invulnerability window after a hit,
		// absorption, shield blocking, LivingDamageEvent and knockback, so every call that passes
		// the checks takes the full amount.
		if (isInvulnerableTo(level, source) || isDeadOrDying())
			return false;
		if (source.is(DamageTypes.ON_FIRE) || source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.LAVA)) {
			if (fireImmune() || hasEffect(MobEffects.FIRE_RESISTANCE))
				return false;
		}
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		amount = event.getAmount();
		if (amount <= 0.0F)
			return false;
		hurtTime = 10;
		lastDamageSource = source;
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		setHealth(getHealth() - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	/**
	 * The game's die also posts LivingDeathEvent and drops loot and experience; this stub only
	 * marks the entity dead.
	 */
	public void die(DamageSource source) {
		if (isRemoved() || dead)
			return;
		dead = true;
	}

	/** Twenty ticks after death the body goes; players stay for their respawn. */
	protected void tickDeath() {
		deathTime++;
		if (deathTime >= 20 && !isRemoved() && !(this instanceof Player))
			remove(RemovalReason.KILLED);
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = tickCount;
	}

	public boolean canBeSeenAsEnemy() {
		return !isInvulnerable() && !isSpectator();
	}

	/**
	 * No LivingKnockBackEvent is posted, unlike NeoForge, so handlers cannot change the strength
	 * or direction.
	 */
	public void knockback(double strength, double x, double z) {
		strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength > 0.0) {
			double length = Math.sqrt(x * x + z * z);
			Vec3 m = getDeltaMovement();
			setDeltaMovement(m.x / 2.0 - x / length * strength, onGround() ? Math.min(0.4, m.y / 2.0 + strength) : m.y, m.z / 2.0 - z / length * strength);
		}
	}

	/**
	 * This always returns false with no damage, whereas the game hurts a living entity after a
	 * long enough fall.
	 */
	@Override
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	/**
	 * This and getDeathSound return null, where the game gives the generic hurt and death sounds.
	 */
	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}

	// Ticking

	@Override
	public void tick() {
		super.tick();
		// As refreshDirtyAttributes does: health above a lowered max health drops to it
		if (getHealth() > getMaxHealth())
			setHealth(getMaxHealth());
		if (isUsingItem())
			updatingUsingItem();
		aiStep();
	}

	/** Counts the item use down; when it runs out the item's finishUsingItem result goes into the hand. */
	protected void updatingUsingItem() {
		if (--useItemRemaining <= 0 && !level().isClientSide()) {
			InteractionHand hand = usedHand;
			ItemStack result = useItem.finishUsingItem(level(), this);
			stopUsingItem();
			setItemInHand(hand, result);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying())
			tickDeath();
		else
			tickEffects();
	}

	/** AI (on the server), then movement by the motion, freezing and pushing. */
	public void aiStep() {
		if (level() instanceof ServerLevel && !isDeadOrDying())
			serverAiStep();
		travel(Vec3.ZERO);
		applyEffectsFromBlocks();
		if (level() instanceof ServerLevel serverLevel) {
			// No block freezes as powder snow does, so an entity thaws every tick; blocks that freeze set the ticks again
			if (getTicksFrozen() > 0 && !isDeadOrDying())
				setTicksFrozen(Math.max(0, getTicksFrozen() - 2));
			if (tickCount % 40 == 0 && isFullyFrozen() && canFreeze())
				hurtServer(serverLevel, new DamageSource(serverLevel.holderOrThrow(DamageTypes.FREEZE)), 1.0F);
		}
		pushEntities();
	}

	protected void serverAiStep() {
	}

	/** Moves by the motion, landing on a non-air block below; no block collisions; gravity only for mobs above some block, none for players. */
	public void travel(Vec3 input) {
		Vec3 m = getDeltaMovement();
		if (m.lengthSqr() > 1.0E-7)
			move(MoverType.SELF, m);
		BlockPos feet = BlockPos.containing(getX(), getY() - 1.0E-3, getZ());
		boolean landed = m.y <= 0.0 && !level().getBlockState(feet).isAir();
		if (landed && getY() < feet.getY() + 1.0)
			setPos(getX(), feet.getY() + 1.0, getZ());
		setOnGround(landed);
		double y = landed ? 0.0 : m.y;
		boolean hovers = !landed && !hasBlockBelow(feet);
		boolean falls = !landed && !hovers && !isNoGravity() && !(this instanceof Player);
		if (falls)
			y = (y - getAttributeValue(Attributes.GRAVITY)) * 0.98;
		else
			y *= 0.6;
		double friction = landed || hovers ? 0.546 : 0.91;
		setDeltaMovement(Math.abs(m.x * friction) < 0.003 ? 0.0 : m.x * friction, Math.abs(y) < 0.003 && !falls ? 0.0 : y, Math.abs(m.z * friction) < 0.003 ? 0.0 : m.z * friction);
	}

	private boolean hasBlockBelow(BlockPos pos) {
		for (int i = 0; i < 64; i++)
			if (!level().getBlockState(pos.offset(0, -i, 0)).isAir())
				return true;
		return false;
	}

	protected void pushEntities() {
		if (level() == null)
			return;
		for (Entity entity : level().getEntities(this, getBoundingBox()))
			if (entity.isPushable())
				doPush(entity);
	}

	protected void doPush(Entity entity) {
		entity.push(this);
	}

	@Override
	public boolean isPushable() {
		return isAlive() && !isSpectator();
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	// Hands and items

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
	}

	/**
	 * updateSelf is ignored, and no swing timer or animation packet follows as it does in the
	 * game.
	 */
	public void swing(InteractionHand hand, boolean updateSelf) {
		swinging = true;
		swingingArm = hand;
	}

	/**
	 * None of NeoForge's LivingEntityUseItemEvent Start, Tick, Finish or Stop events are posted
	 * here or in the use countdown, so handlers cannot change the duration or result.
	 */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration(this);
			usedHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public int getTicksUsingItem() {
		return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0;
	}

	/** Lets go of the item in use: the item hears how many ticks were left. */
	public void releaseUsingItem() {
		if (isUsingItem())
			useItem.releaseUsing(level(), this, useItemRemaining);
		stopUsingItem();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}
}
