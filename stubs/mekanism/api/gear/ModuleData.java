// Mekanism stand-in: its own builder.
package mekanism.api.gear;

import java.util.function.Supplier;

import mekanism.api.providers.IModuleDataProvider;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModuleData<MODULE> implements IModuleDataProvider<MODULE> {

    public final Supplier<Item> item;
    public Rarity rarity;
    public boolean rendersHUD;

    public ModuleData(Supplier<Item> item) { this.item = item; }

    public ModuleData<MODULE> rarity(Rarity rarity) {
        this.rarity = rarity;
        return this;
    }

    public ModuleData<MODULE> rendersHUD() {
        rendersHUD = true;
        return this;
    }

    public ModuleData<MODULE> getModuleData() { return this; }
}
