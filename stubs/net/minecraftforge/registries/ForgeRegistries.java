// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.world.effect.MobEffect;

public class ForgeRegistries {

    public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>();

    public static class Registry<T> {}
}
