// Stand-in for NeoForge: mod-bus event where mods add attributes to the entity types that have default attributes.
package net.neoforged.neoforge.event.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;
	private final List<EntityType<? extends LivingEntity>> entityTypes;

	/** The map holds a builder, started from its default supplier, for every type that has default attributes. */
	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes) {
		this.entityAttributes = entityAttributes;
		this.entityTypes = List.copyOf(entityAttributes.keySet());
	}

	public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute, double value) {
		entityAttributes.computeIfAbsent(entityType, type -> AttributeSupplier.builder()).add(attribute, value);
	}

	public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) {
		add(entityType, attribute, attribute.value().getDefaultValue());
	}

	public List<EntityType<? extends LivingEntity>> getTypes() {
		return entityTypes;
	}
}
