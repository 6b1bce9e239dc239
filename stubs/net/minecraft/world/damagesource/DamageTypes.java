// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {

    public static final ResourceKey<DamageSource.DamageType> f_268724_ =
            new ResourceKey<>(new ResourceLocation("minecraft", "out_of_world"));
}
