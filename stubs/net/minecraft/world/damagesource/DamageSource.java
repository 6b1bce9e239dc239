// Minecraft stand-in, also its type's holder.
package net.minecraft.world.damagesource;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public record DamageSource(ResourceKey<DamageSource.DamageType> type, String m_19385_) {

    public DamageSource m_269150_() { return this; }
    public Optional<ResourceKey<DamageType>> m_203543_() { return Optional.ofNullable(type); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type == key; }

    public static class DamageType {}
}
