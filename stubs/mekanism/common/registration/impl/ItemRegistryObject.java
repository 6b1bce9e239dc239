// Mekanism stand-in.
package mekanism.common.registration.impl;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistryObject<ITEM extends Item> extends RegistryObject<ITEM> {

    public ItemRegistryObject(Supplier<ITEM> factory) { super(factory); }
    public ItemStack getItemStack() { return new ItemStack(get()); }
}
