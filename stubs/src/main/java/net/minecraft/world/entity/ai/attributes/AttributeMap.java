// Stand-in for Minecraft 1.21.4: the attributes of one living entity, made from its type's defaults.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute.value());
		if (instance == null) {
			// Unlike vanilla, the new instance gets no callback that marks it dirty for syncing to
			// clients.
			instance = supplier.createInstance(attribute);
			if (instance != null)
				attributes.put(attribute.value(), instance);
		}
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute.value()) || supplier.hasAttribute(attribute);
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute.value());
		return instance != null ? instance.getValue() : supplier.getValue(attribute);
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute.value());
		return instance != null ? instance.getBaseValue() : supplier.getBaseValue(attribute);
	}
}
