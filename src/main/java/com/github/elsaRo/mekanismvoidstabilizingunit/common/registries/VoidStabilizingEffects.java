/*
 * Holds a Forge deferred register for mob effects under the mod's namespace, with one entry, the
 * void shield effect.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit.common.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VoidStabilizingEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mekanismvoidstabilizingunit");

    /**
     * "Void Shield" effect.
     * A plain beneficial effect with no attribute modifiers.
     */
    public static final RegistryObject<MobEffect> VOID_SHIELD =
            EFFECTS.register("void_shield", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x9900FF) {
            });
}
