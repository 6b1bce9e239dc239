// Mekanism stand-in.
package mekanism.common.content.gear;

import mekanism.api.gear.IModule;
import mekanism.api.providers.IModuleDataProvider;

import net.minecraft.world.item.ItemStack;

public interface IModuleContainerItem {

    <MODULE> IModule<MODULE> getModule(ItemStack stack, IModuleDataProvider<MODULE> type);
}
