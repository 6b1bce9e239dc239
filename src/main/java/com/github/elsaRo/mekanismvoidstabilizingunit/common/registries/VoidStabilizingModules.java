/*
 * Registers the module type with Mekanism and ties it to its item and builder settings.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit.common.registries;

import com.github.elsaRo.mekanismvoidstabilizingunit.common.content.ModuleVoidStabilizingUnit;

import mekanism.common.registration.impl.ModuleDeferredRegister;
import mekanism.common.registration.impl.ModuleRegistryObject;

import net.minecraft.world.item.Rarity;

public class VoidStabilizingModules {

    public static final ModuleDeferredRegister MODULES =
            new ModuleDeferredRegister("mekanismvoidstabilizingunit");

    /**
     * The item is given as a supplier because this class and the items class refer to each other.
     * rendersHUD marks the module as one that adds HUD elements.
     */
    public static final ModuleRegistryObject<ModuleVoidStabilizingUnit> VOID_STABILIZING_UNIT =
            MODULES.register("void_stabilizing_unit",
                    ModuleVoidStabilizingUnit::new,
                    () -> VoidStabilizingItems.VOID_STABILIZING_UNIT.get(),
                    builder -> builder
                            .rarity(Rarity.EPIC)
                            .rendersHUD()
            );
}
