package calrirex.recipes.brewing;

import calrirex.init.CalriRexModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * 第四阶魔灵瓶酿造秘典
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FourthOrderMagicalAuraRecipeBrewingRecipe implements IBrewingRecipe {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs the add on the main thread after parallel setup, so the shared recipe
        // list is not changed from several mod threads at once.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FourthOrderMagicalAuraRecipeBrewingRecipe()));
    }

    /**
     * 判断是否是第三阶魔灵瓶
     * @param input 原材料输入槽物品堆
     */
    @Override
    public boolean isInput(ItemStack input) {
        // Third order in, fourth order out; the fifth-order recipe takes this result as its input.
        // A fresh matcher is built on each call.
        return Ingredient.m_43927_(new ItemStack(CalriRexModItems.THIRD_ORDER_MAGICAL_AURA.get())).test(input);
    }

    /**
     * 判断是否是魔灵水晶
     * @param ingredient 配料槽物品堆
     */
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return Ingredient.m_43927_(new ItemStack(CalriRexModItems.MAGIC_CRYSTAL.get())).test(ingredient);
    }

    /**
     * 返回结果物品堆
     * @param input 原材料输入槽物品堆
     * @param ingredient 配料槽物品堆
     */
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both checks run again here, so a pair that fails either one gets the fallback. The
        // result is always a single item, whatever the input count.
        if (isInput(input) && isIngredient(ingredient)) {
            return new ItemStack(CalriRexModItems.FOURTH_ORDER_MAGICAL_AURA.get());
        }
        // Fallback stack for any pair that does not match.
        return ItemStack.f_41583_;
    }
}
