/*
 * Adds the brewing-stand step that turns a third-order magical aura into a fourth-order one using
 * a magic crystal, and its output is the input that the fifth-order recipe accepts.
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
 * 第四阶魔灵瓶酿造秘典
 */
@EventBusSubscriber
public class FourthOrderMagicalAuraRecipeBrewingRecipe implements IBrewingRecipe {
    @SubscribeEvent
    public static void init(RegisterBrewingRecipesEvent event) {
        // Runs when the brewing registration event fires and adds a single stateless instance.
        event.getBuilder().addRecipe(new FourthOrderMagicalAuraRecipeBrewingRecipe());
    }

    /**
     * 判断是否是第三阶魔灵瓶
     * @param input 原材料输入槽物品堆
     */
    @Override
    public boolean isInput(ItemStack input) {
        // An empty slot or any other item fails this test.
        return Ingredient.of(CalriRexModItems.THIRD_ORDER_MAGICAL_AURA.get()).test(input);
    }

    /**
     * 判断是否是魔灵水晶
     * @param ingredient 配料槽物品堆
     */
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return Ingredient.of(CalriRexModItems.MAGIC_CRYSTAL.get()).test(ingredient);
    }

    /**
     * 返回结果物品堆
     * @param input 原材料输入槽物品堆
     * @param ingredient 配料槽物品堆
     */
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Repeats both slot checks so that getOutput cannot produce an aura from a wrong pair.
        if (isInput(input) && isIngredient(ingredient)) {
            return new ItemStack(CalriRexModItems.FOURTH_ORDER_MAGICAL_AURA.get());
        }
        // EMPTY tells the stand that this recipe yields nothing for these slots.
        return ItemStack.EMPTY;
    }
}
