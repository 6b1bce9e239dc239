// Mekanism stand-in.
package mekanism.common.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class MekanismCreativeTabs {

    public static final TabRegistryObject MEKANISM =
            new TabRegistryObject(new ResourceKey<>(new ResourceLocation("mekanism", "mekanism")));

    public record TabRegistryObject(ResourceKey<CreativeModeTab> key) {}
}
