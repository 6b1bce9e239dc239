// Mekanism stand-in.
package mekanism.common.registration.impl;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;

public class ItemDeferredRegister extends DeferredRegister<Item> {

    /**
     * The mod id is ignored here; Mekanism namespaces its entries with it.
     */
    public ItemDeferredRegister(String modid) {}

    public <ITEM extends Item> ItemRegistryObject<ITEM> register(String name, Function<Item.Properties, ITEM> sup) {
        return add(new ItemRegistryObject<>(() -> sup.apply(new Item.Properties(name))));
    }
}
