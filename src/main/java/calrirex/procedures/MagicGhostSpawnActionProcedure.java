/*
 * Tags an entity with faction 1, the value the per-tick ghost procedure checks, and records a
 * ghost's order as a MAGIC_BODY base value from 1 to 5. Ferocious and magic ghosts of the same
 * order get the same number. Every write is skipped when the entity lacks that attribute. An
 * entity that is none of the ten ghost classes gets only the faction change.
 */
package calrirex.procedures;

import calrirex.entity.FifthOrderFerociousGhostEntity;
import calrirex.entity.FifthOrderMagicGhostEntity;
import calrirex.entity.FirstOrderFerociousGhostEntity;
import calrirex.entity.FirstOrderMagicGhostEntity;
import calrirex.entity.FourthOrderFerociousGhostEntity;
import calrirex.entity.FourthOrderMagicGhostEntity;
import calrirex.entity.SecondOrderFerociousGhostEntity;
import calrirex.entity.SecondOrderMagicGhostEntity;
import calrirex.entity.ThirdOrderFerociousGhostEntity;
import calrirex.entity.ThirdOrderMagicGhostEntity;
import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MagicGhostSpawnActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Faction is set before any class check, so any living entity with the attribute becomes
		// faction 1, whether or not it is a ghost class.
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION))
			_entity.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(1);
		// Ferocious ghosts of the first through fifth order map to 1 through 5. Each check is a
		// separate if, not an else chain, so if one object matched two of these classes the later
		// assignment would stand.
		if (entity instanceof FirstOrderFerociousGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(1);
		}
		if (entity instanceof SecondOrderFerociousGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(2);
		}
		if (entity instanceof ThirdOrderFerociousGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(3);
		}
		if (entity instanceof FourthOrderFerociousGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(4);
		}
		if (entity instanceof FifthOrderFerociousGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(5);
		}
		// Magic ghosts use the same 1 to 5 scale, so a FirstOrderMagicGhostEntity and a
		// FirstOrderFerociousGhostEntity both end with MAGIC_BODY 1.
		if (entity instanceof FirstOrderMagicGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(1);
		}
		if (entity instanceof SecondOrderMagicGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(2);
		}
		if (entity instanceof ThirdOrderMagicGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(3);
		}
		if (entity instanceof FourthOrderMagicGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(4);
		}
		if (entity instanceof FifthOrderMagicGhostEntity) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
				_entity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(5);
		}
	}
}
