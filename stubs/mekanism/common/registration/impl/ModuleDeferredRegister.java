// Mekanism stand-in.
package mekanism.common.registration.impl;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import mekanism.api.gear.ModuleData;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;

public class ModuleDeferredRegister extends DeferredRegister<ModuleData<?>> {

    public ModuleDeferredRegister(String modid) {}

    public <MODULE> ModuleRegistryObject<MODULE> register(String name, Supplier<MODULE> constructor,
                                                         Supplier<Item> item, UnaryOperator<ModuleData<MODULE>> builder) {
        // The constructor supplier is dropped here, while Mekanism builds each custom module from
        // it.
        return add(new ModuleRegistryObject<>(() -> builder.apply(new ModuleData<>(item))));
    }
}
