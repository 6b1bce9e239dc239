/*
 * Item form of the void stabilizing module, built on Mekanism's ItemModule. It shows no
 * enchantment glint and falls back to EPIC rarity when the parent rarity lookup throws.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit.common.item;

import mekanism.api.providers.IModuleDataProvider;
import mekanism.common.item.ItemModule;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import org.jetbrains.annotations.NotNull;

public class ItemVoidStabilizingUnit extends ItemModule {

    /**
     * The items registry passes the module's registry object as moduleData, which links this item
     * to its module.
     */
    public ItemVoidStabilizingUnit(IModuleDataProvider<?> moduleData, Item.Properties properties) {
        super(moduleData, properties);
    }

    /** No enchantment glint. */
    @Override
    public boolean m_5812_(@NotNull ItemStack stack) {
        return false;
    }

    /** Falls back to EPIC if the parent lookup fails. */
    @Override
    public @NotNull Rarity m_41460_(@NotNull ItemStack stack) {
        try {
            return super.m_41460_(stack);
        } catch (Exception e) {
            // Any exception from the parent lands here, not only a failed lookup. EPIC matches the
            // rarity set in the module's builder.
            return Rarity.EPIC;
        }
    }
}
