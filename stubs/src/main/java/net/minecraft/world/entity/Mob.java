// Stand-in for Minecraft 1.21.4 / NeoForge: a living entity with AI: goals, target, movement control, navigation.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected int xpReward;
	protected MoveControl moveControl;
	protected PathNavigation navigation;
	protected final GoalSelector goalSelector;
	protected final GoalSelector targetSelector;
	private LivingEntity target;
	private final Sensing sensing;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.goalSelector = new GoalSelector();
		this.targetSelector = new GoalSelector();
		this.moveControl = new MoveControl(this);
		this.navigation = createNavigation(level);
		this.sensing = new Sensing(this);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	protected void registerGoals() {
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	/** A player's use of a mob goes to the mob's own handling. */
	@Override
	public final InteractionResult interact(Player player, InteractionHand hand) {
		// The game first turns away dead mobs and handles name tags and spawn eggs before calling
		// mobInteract.
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public MoveControl getMoveControl() {
		return moveControl;
	}

	public Sensing getSensing() {
		return sensing;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	/** Server AI each tick, unless the mob has no AI: sensing, target goals, goals, navigation, movement control. */
	@Override
	protected void serverAiStep() {
		if (noAi)
			return;
		sensing.tick();
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		moveControl.tick();
	}

	/** A melee hit: ATTACK_DAMAGE as mob-attack damage, then ATTACK_KNOCKBACK pushes the target away. */
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// Unlike the game, enchantments add nothing to the damage or knockback, and the attacker
		// is not slowed after a hit.
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		DamageSource source = new DamageSource(level.holderOrThrow(DamageTypes.MOB_ATTACK), this);
		boolean hurt = target.hurtServer(level, source, damage);
		if (hurt) {
			double knockback = getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? getAttributeValue(Attributes.ATTACK_KNOCKBACK) : 0.0;
			if (knockback > 0.0 && target instanceof LivingEntity living)
				living.knockback(knockback * 0.5, Math.sin(Math.toRadians(getYRot())), -Math.cos(Math.toRadians(getYRot())));
		}
		return hurt;
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) {
		// This returns its input unchanged, while the game also picks a random left hand and a
		// follow-range bonus.
		return spawnData;
	}

	public static boolean checkMobSpawnRules(EntityType<?> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// The game asks the block below whether it is a valid spawn for the type; this stub only
		// needs it to be non-air.
		return reason == EntitySpawnReason.SPAWNER || !level.getBlockState(pos.below()).isAir();
	}

	protected SoundEvent getAmbientSound() {
		return null;
	}
}
