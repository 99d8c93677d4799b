/*
 * Sets the MAGIC_BODY base value to 6 on a living entity that has that attribute. A null entity, a
 * non-living entity or one without the attribute is left unchanged.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class StrangeCreatureEffectsActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY) : false)) {
			(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(CalriRexModAttributes.MAGIC_BODY) : (AttributeInstance) null).setBaseValue(6);
		}
	}
}
