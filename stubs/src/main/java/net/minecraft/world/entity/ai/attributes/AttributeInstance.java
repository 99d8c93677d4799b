// Stand-in for Minecraft 1.21.4: one attribute's base value on one entity.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	/** The base value kept in the attribute's range: nothing in the mod puts modifiers on an entity's attributes. */
	public double getValue() {
		return attribute.value().sanitizeValue(baseValue);
	}

	public void replaceFrom(AttributeInstance other) {
		this.baseValue = other.baseValue;
	}
}
