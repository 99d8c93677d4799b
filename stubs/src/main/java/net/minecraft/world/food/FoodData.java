// Stand-in for Minecraft 1.21.4: a player's hunger and saturation.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;

	public void eat(int foodLevel, float saturationModifier) {
		this.foodLevel = Math.max(0, Math.min(this.foodLevel + foodLevel, 20));
		this.saturationLevel = Math.max(0.0F, Math.min(this.saturationLevel + foodLevel * saturationModifier * 2.0F, this.foodLevel));
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public boolean needsFood() {
		return foodLevel < 20;
	}

	public void addExhaustion(float exhaustion) {
		this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
	}

	public float getExhaustionLevel() {
		return exhaustionLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setSaturation(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}

	public void setExhaustion(float exhaustionLevel) {
		this.exhaustionLevel = exhaustionLevel;
	}
}
