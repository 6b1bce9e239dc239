// Forge stand-in: a tab's entries, each found by its item.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {

    private final ResourceKey<CreativeModeTab> tabKey;
    public final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = new ArrayList<>(entries);
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public BuildCreativeModeTabContentsEvent getEntries() { return this; }

    public void putAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        // Visibility is ignored here, unlike Forge; an absent anchor gives index -1 + 1 = 0, so
        // the stack goes first.
        entries.add(entries.stream().map(ItemStack::m_41720_).toList().indexOf(existing.m_41720_()) + 1, stack);
    }
}
