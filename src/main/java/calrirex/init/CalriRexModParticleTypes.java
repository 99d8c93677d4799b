/*
 * Declares 24 particle types under the magic_stone namespace through one deferred register, and
 * each one is a SimpleParticleType that carries no data beyond its type. The types exist only
 * after REGISTRY has been attached to the mod event bus and its registration step has run, and
 * reading a holder before that fails. The single constructor argument is the override-limiter
 * flag. Ten types pass true: blue_particle, the five numbered types, warning, fall_mark,
 * starwish_leaves and chaos_particle. The other fourteen pass false.
 */
package calrirex.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * MagicStone模组粒子类型注册类.
 * <p>
 * 负责在模组初始化阶段注册所有自定义粒子类型， 使用DeferredRegister机制实现延迟注册， 所有粒子类型均为{@link SimpleParticleType}.
 * </p>
 *
 * <p>
 * 功能特性：
 * </p>
 * <ul>
 *   <li>提供统一的粒子类型注册入口</li>
 * </ul>
 *
 * <p>
 * 注册的粒子包括:
 * </p>
 * <ul>
 *   <li>心碎效果 / Heart breaking effect</li>
 *   <li>战斗状态 / Combat state</li>
 *   <li>清除冷却 / Cooldown cleared</li>
 *   <li>幻境花海 / Dreamland blossom</li>
 *   <li>始源粒子 / Origin particle</li>
 *   <li>蓝色粒子 / Blue particle</li>
 *   <li>灾厄镇抚 / Disaster quelling</li>
 *   <li>冰霜效果 / Ice effect</li>
 *   <li>禁锢 / Imprisonment</li>
 *   <li>燃心 / Burning heart</li>
 *   <li>选择粒子 / Select particle</li>
 *   <li>编号粒子 / Numbered particles (ONE to FIVE)</li>
 *   <li>危险警告 / Warning mark</li>
 *   <li>标记 / Mark</li>
 *   <li>紫色粒子 / Purple particle</li>
 *   <li>幻像/魔法虚影 / Phantom/Magic ghost</li>
 *   <li>坠落标记 / Fall mark</li>
 *   <li>星愿之叶 / Starwish leaves</li>
 *   <li>灵魂吞噬 / Soul devour</li>
 *   <li>混沌粒子 / Chaos particle</li>
 * </ul>
 */
public class CalriRexModParticleTypes {
	// 粒子类型注册表(延迟注册)
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "magic_stone");

	// 心碎粒子效果(HEART_WRENCHING_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HEART_WRENCHING_PARTICLE = REGISTRY.register("heart_wrenching_particle", () -> new SimpleParticleType(false));
	// 战斗状态粒子效果(COMBAT_STATE_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> COMBAT_STATE_PARTICLE = REGISTRY.register("combat_state_particle", () -> new SimpleParticleType(false));
	// 清除冷却效果粒子(CLEAR_COOLDOWN_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CLEAR_COOLDOWN_PARTICLE = REGISTRY.register("clear_cooldown_particle", () -> new SimpleParticleType(false));
	// 幻境花海粒子效果(DREAMLAND_FLOWERS)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DREAMLAND_FLOWERS = REGISTRY.register("dreamland_flowers", () -> new SimpleParticleType(false));
	// 始源粒子(ORIGIN_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ORIGIN_PARTICLE = REGISTRY.register("origin_particle", () -> new SimpleParticleType(false));
	// 蓝色粒子效果(BLUE_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLUE_PARTICLE = REGISTRY.register("blue_particle", () -> new SimpleParticleType(true));
	// 灾厄镇抚粒子(DISASTER_QUELLING_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DISASTER_QUELLING_PARTICLE = REGISTRY.register("disaster_quelling_particle", () -> new SimpleParticleType(false));
	// 冰霜粒子效果(ICE_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ICE_PARTICLE = REGISTRY.register("ice_particle", () -> new SimpleParticleType(false));
	// 禁锢效果粒子(IMPRISONMENT_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> IMPRISONMENT_PARTICLE = REGISTRY.register("imprisonment_particle", () -> new SimpleParticleType(false));
	// 燃心效果粒子(BURNING_HEART_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BURNING_HEART_PARTICLE = REGISTRY.register("burning_heart_particle", () -> new SimpleParticleType(false));
	// 选择效果粒子(SELECT_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SELECT_PARTICLE = REGISTRY.register("select_particle", () -> new SimpleParticleType(false));
	// 编号粒子组 / Numbered particle group
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ONE = REGISTRY.register("one", () -> new SimpleParticleType(true));
	/**
	 * Passing true sets the override-limiter flag. Vanilla client code uses that flag to spawn the
	 * particle beyond the usual distance cutoff from the camera, and also when the player's
	 * particle setting is reduced. All five numbered markers pass true, so they stay visible where
	 * ordinary effects would be dropped.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TWO = REGISTRY.register("two", () -> new SimpleParticleType(true));
	/**
	 * Each numbered type's registered name matches its field name, so magic_stone:three is reached
	 * through THREE.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> THREE = REGISTRY.register("three", () -> new SimpleParticleType(true));
	/**
	 * Changing true to false here would let the client drop this marker at distance or under
	 * reduced particle settings, while the other numbers still showed.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FOUR = REGISTRY.register("four", () -> new SimpleParticleType(true));
	/**
	 * FIVE is the last of the numbered group; a sixth number would need its own name and holder,
	 * with the same flag as the rest.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FIVE = REGISTRY.register("five", () -> new SimpleParticleType(true));
	// 危险警告标记(WARNING)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WARNING = REGISTRY.register("warning", () -> new SimpleParticleType(true));
	// 标记(MARK)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARK = REGISTRY.register("mark", () -> new SimpleParticleType(false));
	// 紫色粒子效果(PURPLE_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PURPLE_PARTICLE = REGISTRY.register("purple_particle", () -> new SimpleParticleType(false));
	// 魔法虚影粒子(MAGIC_GHOST_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MAGIC_GHOST_PARTICLE = REGISTRY.register("magic_ghost_particle", () -> new SimpleParticleType(false));
	// 坠落标记(FALL_MARK)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FALL_MARK = REGISTRY.register("fall_mark", () -> new SimpleParticleType(true));
	// 星愿之叶(STARWISH_LEAVES)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> STARWISH_LEAVES = REGISTRY.register("starwish_leaves", () -> new SimpleParticleType(true));
	// 灵魂吞噬(SOUL_DEVOUR_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOUL_DEVOUR_PARTICLE = REGISTRY.register("soul_devour_particle", () -> new SimpleParticleType(false));
	// 混沌粒子(CHAOS_PARTICLE)
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CHAOS_PARTICLE = REGISTRY.register("chaos_particle", () -> new SimpleParticleType(true));
}
