// Mekanism stand-in.
package mekanism.common.registries;

import mekanism.common.item.gear.ItemMekaSuitArmor;
import mekanism.common.registration.impl.ItemDeferredRegister;
import mekanism.common.registration.impl.ItemRegistryObject;

import net.minecraft.world.item.Item;

public class MekanismItems {

    public static final ItemDeferredRegister ITEMS = new ItemDeferredRegister("mekanism");
    /**
     * A plain Item here; Mekanism registers module items as ItemModule.
     */
    public static final ItemRegistryObject<Item> MODULE_FROST_WALKER =
            ITEMS.register("module_frost_walker_unit", Item::new);
    public static final ItemRegistryObject<ItemMekaSuitArmor> MEKASUIT_BODYARMOR =
            ITEMS.register("mekasuit_bodyarmor", ItemMekaSuitArmor::new);
}
