// Mekanism stand-in.
package mekanism.common.registration.impl;

import java.util.function.Supplier;

import mekanism.api.gear.ModuleData;
import mekanism.api.providers.IModuleDataProvider;

import net.minecraftforge.registries.RegistryObject;

public class ModuleRegistryObject<MODULE> extends RegistryObject<ModuleData<MODULE>>
        implements IModuleDataProvider<MODULE> {

    public ModuleRegistryObject(Supplier<ModuleData<MODULE>> factory) { super(factory); }
    public ModuleData<MODULE> getModuleData() { return get(); }
}
