package calrirex.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * MagicStone模组游戏规则注册器 / CalriRex Mod Game Rules Registry
 * 
 * 该类负责注册模组的自定义游戏规则，目前包含六个配置游戏规则。
 * This class is responsible for registering the mod's custom game rules, 
 * currently containing six configuration game rules.
 * 
 * <p>game rule:</p>
 * <ul>
 *   <li>doPlayerTurnMagicGhost - 控制玩家死亡后是否转为魔法虚影 / Control whether player turns into magic ghost after death</li>
 *   <li>restoreHealthAfterRespawn - 控制重生后是否恢复满血 / Control whether player automatically restore full health after respawn</li>
 *   <li>enterDimensionErrorRate - 控制踏入异界时是否触发空间错乱 / Control whether space confusion occurs when entering alien dimension</li>
 *   <li>keepMagicBody - 控制玩家重生后是否恢复魔法躯体形态 / Control whether player restores magic body form after respawn</li>
 *   <li>keepDivinePrayerPower - 控制玩家重生后是否保留神祈之力 / Control whether player keeps divine prayer power after respawn</li>
 *   <li>doChooseFaction - 控制进入新世界时是否选择阵营 / Control whether player choose faction when  first entering new world</li>
 * </ul>
 *
 * <p>注册时机：
 * <ul>
 *   <li>使用FMLCommonSetupEvent事件总线观察器</li>
 *   <li>在模组初始化阶段完成规则注册</li>
 * </ul>
 * </p>
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CalriRexModGameRules {
	// Game rule key for doPlayerTurnMagicGhost rule
	public static GameRules.Key<GameRules.BooleanValue> DO_PLAYER_TURN_MAGIC_GHOST;
	
	// Game rule key for restoreHealthAfterRespawn rule
	public static GameRules.Key<GameRules.BooleanValue> RESTORE_HEALTH_AFTER_RESPAWN;
	
	// Game rule key for enterDimensionErrorRate rule
	public static GameRules.Key<GameRules.BooleanValue> ENTER_DIMENSION_ERROR_RATE;
	
	// Game rule key for keepMagicBody rule
	public static GameRules.Key<GameRules.BooleanValue> KEEP_MAGIC_BODY;
	
	// Game rule key for keepDivinePrayerPower rule
	public static GameRules.Key<GameRules.BooleanValue> KEEP_DIVINE_PRAYER_POWER;

	// Game rule key for doChooseFaction rule
	public static GameRules.Key<GameRules.BooleanValue> DO_CHOOSE_FACTION;
	
	/**
	 * 注册自定义的游戏规则
	 * Registers the custom game rules
	 * 
	 * 配置详情：
	 * Configuration Details:
	 * - 规则名称：doPlayerTurnMagicGhost
	 *   Rule Name: doPlayerTurnMagicGhost
	 * - Category: 生成类别（控制生物生成相关规则）
	 *   SPAWNING category (controls creature spawning related rules)
	 * - 默认值：true（默认允许玩家转生魔法虚影）
	 *   Default Value: true (allows players to reincarnate as magic ghosts by default)
	 * 
	 * 游戏规则：
	 * Game Rule:
	 * - 规则名称：restoreHealthAfterRespawn
	 *   Rule Name: restoreHealthAfterRespawn
	 * - Category: 生成类别（控制生物生成相关规则）
	 *   SPAWNING category (controls creature spawning related rules)
	 * - 默认值：true（默认允许玩家重生时自动恢复满血）
	 *   Default Value: true (allows player automatically restore full health after respawn)
	 * 
	 * 游戏规则：
	 * Game Rule:
	 * - 规则名称：enterDimensionErrorRate
	 *   Rule Name: enterDimensionErrorRate
	 * - Category: 玩家类别（控制玩家相关规则）
	 *   PLAYER category (controls player related rules)
	 * - 默认值：true（默认启用空间错乱机制）
	 *   Default Value: true (enables space confusion mechanics by default)
	 * 
	 * 游戏规则：
	 * Game Rule:
	 * - 规则名称：keepMagicBody
	 *   Rule Name: keepMagicBody
	 * - Category: 生成类别（控制生物生成相关规则）
	 *   SPAWNING category (controls creature spawning related rules)
	 * - 默认值：false（默认关闭）
	 *   Default Value: false (default off)
	 * 
	 * 游戏规则：
	 * Game Rule:
	 * - 规则名称：keepDivinePrayerPower
	 *   Rule Name: keepDivinePrayerPower
	 * - Category: 生成类别（控制生物生成相关规则）
	 *   SPAWNING category (controls creature spawning related rules)
	 * - 默认值：false（默认关闭）
	 *   Default Value: false (default off)
	 * 
	 * 游戏规则：
	 * Game Rule:
	 * - 规则名称：doChooseFaction
	 *   Rule Name: doChooseFaction
	 * - Category: 生成类别（控制生物生成相关规则）
	 *   SPAWNING category (controls creature spawning related rules)
	 * - 默认值：false（默认关闭）
	 *   Default Value: false (default off)
	 * 
	 * 注册时机：
	 * Registration Timing:
	 * - 在FMLCommonSetupEvent阶段注册
	 *   Registered during FMLCommonSetupEvent phase
	 * - 通过事件总线订阅确保正确注册流程
	 *   Uses event bus subscription to ensure proper registration flow
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Register "doPlayerTurnMagicGhost" with:
		// - Name: doPlayerTurnMagicGhost
		// - Category: SPAWNING (controls entity spawning related rules)
		// - Default value: true (allows player reincarnation as magic ghosts by default)
		DO_PLAYER_TURN_MAGIC_GHOST = GameRules.register("doPlayerTurnMagicGhost", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.create(true));
		
		// Register "restoreHealthAfterRespawn" with:
		// - Name: restoreHealthAfterRespawn
		// - Category: SPAWNING (controls entity spawning related rules)
		// - Default value: true (allows player automatically restore full health after respawn by default)
		RESTORE_HEALTH_AFTER_RESPAWN = GameRules.register("restoreHealthAfterRespawn", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.create(true));
		
		// Register "enterDimensionErrorRate" with:
		// - Name: enterDimensionErrorRate
		// - Category: PLAYER (controls player related rules)
		// - Default value: true (enables space confusion mechanics by default)
		ENTER_DIMENSION_ERROR_RATE = GameRules.register("enterDimensionErrorRate", GameRules.Category.PLAYER,
				GameRules.BooleanValue.create(true));
		
		// Register "keepMagicBody" with:
		// - Name: keepMagicBody
		// - Category: SPAWNING (controls entity spawning related rules)
		// - Default value: false (default off)
		KEEP_MAGIC_BODY = GameRules.register("keepMagicBody", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.create(false));

		// Register "keepDivinePrayerPower" with:
		// - Name: keepDivinePrayerPower
		// - Category: SPAWNING (controls entity spawning related rules)
		// - Default value: false (default off)
		KEEP_DIVINE_PRAYER_POWER = GameRules.register("keepDivinePrayerPower", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.create(false));
				
		// Register "doChooseFaction" with:
		// - Name: doChooseFaction
		// - Category: SPAWNING (controls entity spawning related rules)
		// - Default value: false (default off)
		DO_CHOOSE_FACTION = GameRules.register("doChooseFaction", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.create(false));
	}
}
