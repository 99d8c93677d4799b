// Stand-in for Minecraft 1.21.4 / NeoForge: the brewing recipes, built once by RegisterBrewingRecipesEvent's builder.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

import java.util.ArrayList;
import java.util.List;

public class PotionBrewing {
	private final List<IBrewingRecipe> recipes;

	PotionBrewing(List<IBrewingRecipe> recipes) {
		this.recipes = List.copyOf(recipes);
	}

	public boolean hasMix(ItemStack input, ItemStack ingredient) {
		return !getOutput(input, ingredient).isEmpty();
	}

	/** What brewing gives for this input and ingredient: the first recipe's non-empty output, or the input unchanged. */
	public ItemStack mix(ItemStack ingredient, ItemStack input) {
		ItemStack output = getOutput(input, ingredient);
		return output.isEmpty() ? input : output;
	}

	private ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		if (input.isEmpty() || input.getCount() != 1)
			return ItemStack.EMPTY;
		for (IBrewingRecipe recipe : recipes) {
			ItemStack output = recipe.getOutput(input, ingredient);
			if (!output.isEmpty())
				return output;
		}
		return ItemStack.EMPTY;
	}

	public static class Builder {
		private final List<IBrewingRecipe> recipes = new ArrayList<>();

		public void addRecipe(IBrewingRecipe recipe) {
			recipes.add(recipe);
		}

		public PotionBrewing build() {
			return new PotionBrewing(recipes);
		}
	}
}
