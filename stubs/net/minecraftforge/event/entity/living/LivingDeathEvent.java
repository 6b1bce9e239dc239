// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;

public class LivingDeathEvent extends LivingEvent {

    public LivingDeathEvent(Object entity, DamageSource source) { super(entity, source); }
}
