// Mekanism stand-in.
package mekanism.api.providers;

import mekanism.api.gear.ModuleData;

public interface IModuleDataProvider<MODULE> {

    ModuleData<MODULE> getModuleData();
}
