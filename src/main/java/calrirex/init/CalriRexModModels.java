/*
 * Supplies the client's entity model system with layer definitions for 14 custom models when the
 * mod bus fires the layer-registration event. Each call pairs a model class's LAYER_LOCATION with
 * a reference to its createBodyLayer method, which the event system calls later to build that
 * model's geometry. The class is limited to the client, so none of this loads on a dedicated
 * server, and any code that bakes one of these layers depends on this registration having run
 * first.
 */
package calrirex.init;

import calrirex.client.model.ModelAbyss_of_Madness;
import calrirex.client.model.ModelAbyssal_Energy_Spear_1_Converted;
import calrirex.client.model.ModelMystic_Vitality_Breath;
import calrirex.client.model.ModelNew_Abyssal_Energy_Spear;
import calrirex.client.model.ModelWronged_Ghost;
import calrirex.client.model.Modelabyssl_remnant_warrior;
import calrirex.client.model.Modelchie_model_V2;
import calrirex.client.model.Modelchie_model_project;
import calrirex.client.model.Modelmagic_shield;
import calrirex.client.model.Modelmagic_shield_v2;
import calrirex.client.model.Modelmengli_v3;
import calrirex.client.model.Modelspear_Converted;
import calrirex.client.model.Modelstrange_creature;
import calrirex.client.model.Modelwicked_disciple_model;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * MagicStone模组的自定义模型注册处理器。
 * <p>
 * 该类通过事件总线订阅机制，在模组初始化阶段注册各种自定义的实体模型，
 * 包括武器模型、魔法效果模型和特殊生物模型。<br>
 * 所有模型仅在客户端注册（<code>@EventBusSubscriber(value = Dist.CLIENT)</code>），
 * 并在mod总线（<code>bus = Bus.MOD</code>）上处理这些注册事件。
 * </p>
 *
 * <p><b>功能特性：</b>
 * <ul>
 *   <li>自动注册14种模组自定义模型</li>
 *   <li>支持各种武器、魔法效果和特殊生物的视觉表现</li>
 * </ul>
 * </p>
 *
 * <p><b>模型分类：</b>
 * <ul>
 *   <li>武器模型（矛系列、能量类）</li>
 *   <li>魔法效果（盾牌、生命气息）</li>
 *   <li>特殊生物（幽魂、深渊生物、邪恶信徒等）</li>
 *   <li>其他模型</li>
 * </ul>
 * </p>
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CalriRexModModels {
	
	/**
	 * 注册所有自定义模型层定义的事件处理器。
	 * <p>
	 * 在模组初始化阶段，将本模组的所有自定义模型注册到渲染系统中。<br>
	 * 注册的模型包含：
	 * <ul>
	 *   <li>武器模型：各种矛系列武器</li>
	 *   <li>魔法效果：盾牌和生命气息</li>
	 *   <li>特殊生物：冤魂、疯狂深渊、邪恶信徒、深渊残兵、奇异生物</li>
	 *   <li>其他模型</li>
	 * </ul>
	 * </p>
	 *
	 * @param event 包含模型注册信息的模组事件，用于注册各种模型层定义<br>
	 *              <b>注意：</b>此事件仅由mod总线框架触发，请勿手动调用
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Weapon Models
		event.registerLayerDefinition(Modelspear_Converted.LAYER_LOCATION, Modelspear_Converted::createBodyLayer);
		// Every line follows the same pattern: the location is the key a renderer later uses to
		// look up the layer, and the method reference delays building the geometry until the event
		// system asks for it.
		event.registerLayerDefinition(ModelNew_Abyssal_Energy_Spear.LAYER_LOCATION, ModelNew_Abyssal_Energy_Spear::createBodyLayer);
		event.registerLayerDefinition(ModelAbyssal_Energy_Spear_1_Converted.LAYER_LOCATION, ModelAbyssal_Energy_Spear_1_Converted::createBodyLayer);
		
		// Magic Effects
		event.registerLayerDefinition(Modelmagic_shield.LAYER_LOCATION, Modelmagic_shield::createBodyLayer);
		// A model class added to the mod needs its own line here, or baking its layer location
		// finds no definition to bake.
		event.registerLayerDefinition(Modelmagic_shield_v2.LAYER_LOCATION, Modelmagic_shield_v2::createBodyLayer);
		event.registerLayerDefinition(ModelMystic_Vitality_Breath.LAYER_LOCATION, ModelMystic_Vitality_Breath::createBodyLayer);
		
		// Special Creatures
		event.registerLayerDefinition(ModelWronged_Ghost.LAYER_LOCATION, ModelWronged_Ghost::createBodyLayer);
		// Order within this method does not matter to the event, so the grouping is only for
		// reading.
		event.registerLayerDefinition(ModelAbyss_of_Madness.LAYER_LOCATION, ModelAbyss_of_Madness::createBodyLayer);
		event.registerLayerDefinition(Modelwicked_disciple_model.LAYER_LOCATION, Modelwicked_disciple_model::createBodyLayer);
		event.registerLayerDefinition(Modelabyssl_remnant_warrior.LAYER_LOCATION, Modelabyssl_remnant_warrior::createBodyLayer);
		event.registerLayerDefinition(Modelstrange_creature.LAYER_LOCATION, Modelstrange_creature::createBodyLayer);
		
		// Other Models
		event.registerLayerDefinition(Modelmengli_v3.LAYER_LOCATION, Modelmengli_v3::createBodyLayer);
		// These two classes are registered separately, each under its own location with its own
		// geometry.
		event.registerLayerDefinition(Modelchie_model_V2.LAYER_LOCATION, Modelchie_model_V2::createBodyLayer);
		event.registerLayerDefinition(Modelchie_model_project.LAYER_LOCATION, Modelchie_model_project::createBodyLayer);
	}
}
