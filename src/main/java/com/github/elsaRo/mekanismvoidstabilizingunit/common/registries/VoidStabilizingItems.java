/*
 * Creates the mod's Mekanism item register and its single entry, the module item.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit.common.registries;

import com.github.elsaRo.mekanismvoidstabilizingunit.common.item.ItemVoidStabilizingUnit;

import mekanism.common.registration.impl.ItemDeferredRegister;
import mekanism.common.registration.impl.ItemRegistryObject;

public class VoidStabilizingItems {

    public static final ItemDeferredRegister ITEMS =
            new ItemDeferredRegister("mekanismvoidstabilizingunit");

    /**
     * The factory runs only when the register fires, so reading the module object here does not
     * start that class's static setup from this one.
     */
    public static final ItemRegistryObject<ItemVoidStabilizingUnit> VOID_STABILIZING_UNIT =
            ITEMS.register("module_void_stabilizing_unit",
                props -> new ItemVoidStabilizingUnit(VoidStabilizingModules.VOID_STABILIZING_UNIT, props));
}
