/*
 * Declares the mod's 28 custom mob effects in one deferred register and runs end-of-effect logic
 * when either of two of them leaves an entity. Each holder is bound by the register's registration
 * step. After that, expireEffects compares an ending effect against MAGIC_DURATION_TIMER and
 * MIND_CONTROL. The class listens on the game event bus, the default when no bus is named, for
 * both removal and natural expiry. Both events lead into the same private method, so the end
 * action for those two effects runs whichever way the effect ends, and every other effect ends
 * with no extra action from this class.
 */
package calrirex.init;

import calrirex.potion.AbyssErosionMobEffect;
import calrirex.potion.BlazeboundMobEffect;
import calrirex.potion.BlessingMobEffect;
import calrirex.potion.BurningHeartMobEffect;
import calrirex.potion.ClearCooldownMobEffect;
import calrirex.potion.CombatStateMobEffect;
import calrirex.potion.DestructiveEnergyBurstMobEffect;
import calrirex.potion.DimensionTearingEnergyBurstMobEffect;
import calrirex.potion.DisasterQuellingEnergyBurstMobEffect;
import calrirex.potion.ErosionMobEffect;
import calrirex.potion.ErosionResistanceMobEffect;
import calrirex.potion.FallMobEffect;
import calrirex.potion.FrostboundMobEffect;
import calrirex.potion.GaleboundMobEffect;
import calrirex.potion.HeartWrenchingEffectMobEffect;
import calrirex.potion.ImprisonmentMobEffect;
import calrirex.potion.InterferenceMobEffect;
import calrirex.potion.LightOfThePeoplesWillMobEffect;
import calrirex.potion.LostMobEffect;
import calrirex.potion.MagicDurationTimerMobEffect;
import calrirex.potion.MindControlMobEffect;
import calrirex.potion.OrderSpellCooldownMobEffect;
import calrirex.potion.OriginMagicParticleMobEffect;
import calrirex.potion.SoulDevourMobEffect;
import calrirex.potion.SoundCooldownMobEffect;
import calrirex.potion.SpaceMendingMobEffect;
import calrirex.potion.SpellCooldownMobEffect;
import calrirex.potion.StarlightGuidanceMobEffect;
import calrirex.procedures.MagicDurationTimerEndActionProcedure;
import calrirex.procedures.MindControlEffectEndActionProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 模组药水效果注册器
 * Mod MobEffect Registry
 * <p>
 * 管理模组中所有自定义药水效果的注册与生命周期事件处理，共定义28种独特效果：
 * </p>
 * <pre>
 * 效果分类示例:
 * 1. 灾难型: destructive_energy_burst, imprisonment
 * 2. 辅助型: blessing, magic_duration_timer
 * 3. 环境型: frostbound/blazebound/galebound
 * 4. 特殊机制: space_mending, abyss_erosion
 * </pre>
 * <p>
 * 主要功能：
 * <ul>
 *   <li>通过DeferredRegister实现延迟注册机制</li>
 *   <li>处理药水效果的移除/过期事件</li>
 *   <li>在效果结束时调用对应的结束处理程序</li>
 * </ul>
 * </p>
 */
@EventBusSubscriber
public class CalriRexModMobEffects {
	/**
	 * Every effect below gets its ID under the magic_stone namespace, so the name "frostbound"
	 * becomes magic_stone:frostbound. Renaming a string changes that effect's ID, and a second
	 * entry with an already-used name is rejected by the register.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "magic_stone");
	/**
	 * The constructor reference is a supplier, so the effect object is built during registration
	 * rather than when this class loads. expireEffects matches ending effects against this holder.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> MAGIC_DURATION_TIMER = REGISTRY.register("magic_duration_timer", MagicDurationTimerMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> INTERFERENCE = REGISTRY.register("interference", InterferenceMobEffect::new);
	/**
	 * This is the second of the two effects that have an end action; the other twenty-six only
	 * take part in registration here.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> MIND_CONTROL = REGISTRY.register("mind_control", MindControlMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> HEART_WRENCHING_EFFECT = REGISTRY.register("heart_wrenching_effect", HeartWrenchingEffectMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DESTRUCTIVE_ENERGY_BURST = REGISTRY.register("destructive_energy_burst", DestructiveEnergyBurstMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> IMPRISONMENT = REGISTRY.register("imprisonment", ImprisonmentMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DIMENSION_TEARING_ENERGY_BURST = REGISTRY.register("dimension_tearing_energy_burst", DimensionTearingEnergyBurstMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BURNING_HEART = REGISTRY.register("burning_heart", BurningHeartMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BLESSING = REGISTRY.register("blessing", BlessingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> COMBAT_STATE = REGISTRY.register("combat_state", CombatStateMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ORIGIN_MAGIC_PARTICLE = REGISTRY.register("origin_magic_particle", OriginMagicParticleMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SPELL_COOLDOWN = REGISTRY.register("spell_cooldown", SpellCooldownMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> EROSION = REGISTRY.register("erosion", ErosionMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CLEAR_COOLDOWN = REGISTRY.register("clear_cooldown", ClearCooldownMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ORDER_SPELL_COOLDOWN = REGISTRY.register("order_spell_cooldown", OrderSpellCooldownMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FROSTBOUND = REGISTRY.register("frostbound", FrostboundMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BLAZEBOUND = REGISTRY.register("blazebound", BlazeboundMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> GALEBOUND = REGISTRY.register("galebound", GaleboundMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> EROSION_RESISTANCE = REGISTRY.register("erosion_resistance", ErosionResistanceMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SPACE_MENDING = REGISTRY.register("space_mending", SpaceMendingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABYSS_EROSION = REGISTRY.register("abyss_erosion", AbyssErosionMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> STARLIGHT_GUIDANCE = REGISTRY.register("starlight_guidance", StarlightGuidanceMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> LOST = REGISTRY.register("lost", LostMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FALL = REGISTRY.register("fall", FallMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> DISASTER_QUELLING_ENERGY_BURST = REGISTRY.register("disaster_quelling_energy_burst", DisasterQuellingEnergyBurstMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SOUND_COOLDOWN = REGISTRY.register("sound_cooldown", SoundCooldownMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SOUL_DEVOUR = REGISTRY.register("soul_devour", SoulDevourMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> LIGHT_OF_THE_PEOPLES_WILL = REGISTRY.register("light_of_the_peoples_will", LightOfThePeoplesWillMobEffect::new);

	/**
	 * 药水效果移除事件处理器
	 * <p>
	 * 当生物身上的效果被主动移除时触发，执行对应效果的结束处理。
	 * </p>
	 * 
	 * @param event 包含效果实例和目标实体的实例
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// A null instance leaves nothing to end, so this check keeps expireEffects from
		// dereferencing it.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * 药水效果过期事件处理器
	 * <p>
	 * 当效果持续时间自然结束时触发，执行对应效果的结束处理。
	 * </p>
	 * 
	 * @param event 包含效果实例和目标实体的实例
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		// Natural expiry takes the same path as removal, so an end action cannot tell how its
		// effect ended.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * 药水效果结束逻辑的具体实现
	 * <p>
	 * 根据效果类型执行特定的结束处理：
	 * - magic_duration_timer：调用魔法持续计时结束程序
	 * - mind_control：调用精神控制结束程序
	 * </p>
	 * 
	 * @param entity 受到效果的实体对象
	 * @param effectInstance 具体的效果实例，包含效果类型和持续时长等信息
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// getEffect() yields the effect's registry holder and is() compares it with the holder
		// registered above. The branches are exclusive because an instance carries one effect, so
		// at most one procedure runs, and any other effect falls through doing nothing.
		if (effectInstance.getEffect().is(MAGIC_DURATION_TIMER)) {
			// This procedure receives the entity's level along with the entity, while the
			// mind-control procedure below receives only the entity.
			MagicDurationTimerEndActionProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(MIND_CONTROL)) {
			MindControlEffectEndActionProcedure.execute(entity);
		}
	}
}
