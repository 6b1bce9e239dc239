// Mekanism stand-in.
package mekanism.common.item;

import mekanism.api.providers.IModuleDataProvider;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class ItemModule extends Item {

    private final IModuleDataProvider<?> moduleData;

    public ItemModule(IModuleDataProvider<?> moduleData, Properties properties) {
        super(properties);
        this.moduleData = moduleData;
    }

    public Rarity m_41460_(ItemStack stack) { return moduleData.getModuleData().rarity; }
}
