// Mekanism stand-in.
package mekanism.api.gear;

import mekanism.api.energy.IEnergyContainer;

public interface IModule<MODULE> {

    boolean isEnabled();

    IEnergyContainer getEnergyContainer();
}
