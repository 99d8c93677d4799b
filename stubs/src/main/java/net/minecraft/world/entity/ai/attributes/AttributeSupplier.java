// Stand-in for Minecraft 1.21.4 / NeoForge: the default attributes of an entity type.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = instances;
	}

	private AttributeInstance getAttributeInstance(Holder<Attribute> attribute) {
		AttributeInstance instance = instances.get(attribute.value());
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
		return instance;
	}

	public double getValue(Holder<Attribute> attribute) {
		return getAttributeInstance(attribute).getValue();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		return getAttributeInstance(attribute).getBaseValue();
	}

	/** A fresh instance with the default base value, or null when the type has no such attribute. */
	public AttributeInstance createInstance(Holder<Attribute> attribute) {
		AttributeInstance template = instances.get(attribute.value());
		if (template == null)
			return null;
		AttributeInstance instance = new AttributeInstance(template.getAttribute());
		instance.replaceFrom(template);
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute.value());
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

		public Builder() {
		}

		/** NeoForge: a builder starting from an existing supplier. */
		public Builder(AttributeSupplier attributeMap) {
			attributeMap.instances.forEach((attribute, instance) -> create(instance.getAttribute()).replaceFrom(instance));
		}

		private AttributeInstance create(Holder<Attribute> attribute) {
			AttributeInstance instance = new AttributeInstance(attribute);
			builder.put(attribute.value(), instance);
			return instance;
		}

		public Builder add(Holder<Attribute> attribute) {
			create(attribute);
			return this;
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			create(attribute).setBaseValue(value);
			return this;
		}

		public boolean hasAttribute(Holder<Attribute> attribute) {
			return builder.containsKey(attribute.value());
		}

		public AttributeSupplier build() {
			// The supplier gets a mutable LinkedHashMap copy and the builder stays usable; vanilla
			// copies into an immutable map.
			return new AttributeSupplier(new LinkedHashMap<>(builder));
		}
	}
}
