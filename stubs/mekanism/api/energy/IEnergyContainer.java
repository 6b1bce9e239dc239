// Mekanism stand-in.
package mekanism.api.energy;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.math.FloatingLong;

public interface IEnergyContainer {

    FloatingLong extract(FloatingLong amount, Action action, AutomationType automationType);
}
