/*
 * Adds the brewing-stand step that turns a second-order magical aura into a third-order one with
 * magic crystallization, and its output feeds the fourth-order recipe.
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
 * 第三阶魔灵瓶酿造秘典
 */
@EventBusSubscriber
public class ThirdOrderMagicalAuraRecipeBrewingRecipe implements IBrewingRecipe {
    @SubscribeEvent
    public static void init(RegisterBrewingRecipesEvent event) {
        // The static handler runs once the brewing registration event fires, and the instance
        // holds no state.
        event.getBuilder().addRecipe(new ThirdOrderMagicalAuraRecipeBrewingRecipe());
    }

    /**
     * 判断是否是第二阶魔灵瓶
     * @param input 原材料输入槽物品堆
     */
    @Override
    public boolean isInput(ItemStack input) {
        // Matches only the second-order aura, so empty or other items fail.
        return Ingredient.of(CalriRexModItems.SECOND_ORDER_MAGICAL_AURA.get()).test(input);
    }

    /**
     * 判断是否是魔晶结晶
     * @param ingredient 配料槽物品堆
     */
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        // A new ingredient is made on each call and tests the reagent slot.
        return Ingredient.of(CalriRexModItems.MAGIC_CRYSTALLIZATION.get()).test(ingredient);
    }

    /**
     * 返回结果物品堆
     * @param input 原材料输入槽物品堆
     * @param ingredient 配料槽物品堆
     */
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both checks must pass again before the result stack is made.
        if (isInput(input) && isIngredient(ingredient)) {
            // The result is a new count-1 stack, so nothing from the input carries over.
            return new ItemStack(CalriRexModItems.THIRD_ORDER_MAGICAL_AURA.get());
        }
        return ItemStack.EMPTY;
    }
}
