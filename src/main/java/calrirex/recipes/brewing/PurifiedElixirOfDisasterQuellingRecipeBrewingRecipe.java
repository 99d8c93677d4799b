/*
 * Adds the brewing-stand step that refines the disaster-quelling magical elixir into its purified
 * form, with diluted infinity elixir as the reagent. This recipe stands apart from the chain of
 * aura recipes.
 */
package calrirex.recipes.brewing;

import calrirex.init.CalriRexModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

/**
 * 平息灾厄的精炼药剂酿造秘典
 */
@EventBusSubscriber
public class PurifiedElixirOfDisasterQuellingRecipeBrewingRecipe implements IBrewingRecipe {
    @SubscribeEvent
    public static void init(RegisterBrewingRecipesEvent event) {
        // Registered once when the brewing event fires, and the instance keeps no per-brew state.
        event.getBuilder().addRecipe(new PurifiedElixirOfDisasterQuellingRecipeBrewingRecipe());
    }

    /**
     * 判断是否是魔力药剂·平息灾厄
     * @param input 原材料输入槽物品堆
     */
    @Override
    public boolean isInput(ItemStack input) {
        // Only the unpurified elixir matches, so an empty slot or the purified elixir itself
        // fails.
        return Ingredient.of(CalriRexModItems.MAGICAL_ELIXIR_OF_DISASTER_QUELLING.get()).test(input);
    }

    /**
     * 判断是否是稀释无限药剂
     * @param ingredient 配料槽物品堆
     */
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        // A new ingredient is built on every call, and only the diluted elixir passes.
        return Ingredient.of(CalriRexModItems.DILUTED_INFINITY_ELIXIR.get()).test(ingredient);
    }

    /**
     * 返回结果物品堆
     * @param input 原材料输入槽物品堆
     * @param ingredient 配料槽物品堆
     */
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both slots must match again before any output is made.
        if (isInput(input) && isIngredient(ingredient)) {
            // Gives a count-1 stack, so the input's data does not carry over.
            return new ItemStack(CalriRexModItems.PURIFIED_ELIXIR_OF_DISASTER_QUELLING.get());
        }
        return ItemStack.EMPTY;
    }
}
