// Mekanism stand-in: a suit stack holds its energy and one module.
package mekanism.common.item.gear;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.energy.IEnergyContainer;
import mekanism.api.gear.IModule;
import mekanism.api.math.FloatingLong;
import mekanism.api.providers.IModuleDataProvider;
import mekanism.common.content.gear.IModuleContainerItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemMekaSuitArmor extends Item implements IModuleContainerItem {

    public ItemMekaSuitArmor(Properties properties) { super(properties); }

    /**
     * The stack itself is the module and energy store here, matched by module data identity;
     * Mekanism reads installed modules and energy from the stack's stored data.
     */
    public <MODULE> IModule<MODULE> getModule(ItemStack stack, IModuleDataProvider<MODULE> type) {
        return stack instanceof Suit suit && suit.module.getModuleData() == type.getModuleData() ? suit : null;
    }

    public static class Suit extends ItemStack implements IModule, IEnergyContainer {

        private final IModuleDataProvider<?> module;
        private final boolean enabled;
        public FloatingLong stored;

        public Suit(Item item, long energy, IModuleDataProvider<?> module, boolean enabled) {
            super(item);
            stored = FloatingLong.create(energy);
            this.module = module;
            this.enabled = enabled;
        }

        public boolean isEnabled() { return enabled; }
        public IEnergyContainer getEnergyContainer() { return this; }

        public FloatingLong extract(FloatingLong amount, Action action, AutomationType automationType) {
            FloatingLong extracted = FloatingLong.create(Math.min(amount.value(), stored.value()));
            if (action == Action.EXECUTE) {
                stored = FloatingLong.create(stored.value() - extracted.value());
            }
            return extracted;
        }
    }
}
