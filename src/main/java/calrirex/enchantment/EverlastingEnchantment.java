/*
 * Defines a very rare enchantment that only the 26 stone items named in its category predicate
 * accept, in any equipment slot. The category predicate builds a new ingredient from those items
 * on each test, so every item lookup happens at test time rather than when the class loads.
 * m_5975_ adds a ban on two vanilla enchantments to the parent's check, and the two level formulas
 * both grow by 10 per level.
 */
package calrirex.enchantment;

import java.util.List;

import calrirex.init.CalriRexModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

/**
 * Enchantment limited to the stones listed in its category; it registers as "everlasting" in
 * CalriRexModEnchantments.
 */
public class EverlastingEnchantment extends Enchantment {
    /**
     * The predicate wraps the given item in a one-count stack and tests it against an ingredient
     * built from the 26 stacks below. Every .get() runs on each test, so the referenced registry
     * objects must already be filled by then. Any item outside the list, such as a vanilla sword,
     * yields false.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("magic_stone_everlasting",
            (item -> Ingredient.m_43927_(new ItemStack(CalriRexModItems.BASIC_FIFTH_ORDER_IMPACT_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.BASIC_FIFTH_ORDER_BLASTING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.INTERMEDIATE_FIFTH_ORDER_HEALING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.INTERMEDIATE_FIFTH_ORDER_PURIFICATION_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.ADVANCED_FIFTH_ORDER_REGENERATION_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.BASIC_FIFTH_ORDER_SHIELD_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.ADVANCED_FIFTH_ORDER_SPACE_RENOVATION_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.ADVANCED_FIFTH_ORDER_SUMMONING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.ADVANCED_FIFTH_ORDER_DESTRUCTIVE_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.ADVANCED_FIFTH_ORDER_INTERFERENCE_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MIND_CONTROL_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_SPACE_TEARING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_ENERGY_ABSORPTION_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.DESPICABLE_FIFTH_ORDER_HEART_WRENCHING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.DESPICABLE_FIFTH_ORDER_EXILE_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.TABOO_FIFTH_ORDER_IMPRISONMENT_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.TABOO_FIFTH_ORDER_DIMENSION_TEARING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.TABOO_FIFTH_ORDER_BURNING_HEART_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.TABOO_FIFTH_ORDER_BODY_SHAPING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.ORIGIN_MAGIC_STONE_SHADOW.get()),
                    new ItemStack(CalriRexModItems.ORIGIN_MAGIC_STONE_AIR.get()),
                    new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_SPACE_MENDING_CURSE_STONE.get()),
                    new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()),
                    new ItemStack(CalriRexModItems.ADVANCED_FIFTH_ORDER_RETROSPECTIVE_MAGIC_STONE.get()),
                    new ItemStack(CalriRexModItems.INTERMEDIATE_FIFTH_ORDER_INFINITY_IMPACT_CURSE_STONE.get())
            ).test(new ItemStack(item))));
    public EverlastingEnchantment() {
        // Passing every EquipmentSlot value excludes no slot.
        super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Grows by 10 per level: level 1 gives 11, and level 3 gives 31.
        return 1 + enchantmentLevel * 10;
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        // Always 5 above m_6183_ for the same level: level 1 gives 16 against 11.
        return 6 + enchantmentLevel * 10;
    }

    protected boolean m_5975_(Enchantment enchantment) {
        // Both conditions must hold: the parent's check must pass, and the other enchantment must
        // be neither of the two listed constants. List.of builds a new two-element list on each
        // call, and contains compares with equals.
        return super.m_5975_(enchantment) && !List.of(Enchantments.f_44986_, Enchantments.f_44962_).contains(enchantment);
    }

    public boolean m_6591_() {
        // A fixed true that depends on no state or argument.
        return true;
    }

    @Override
    public boolean m_6594_() {
        // A fixed false that depends on no state.
        return false;
    }
}
