// Forge stand-in: an entity hit by a source.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {

    private final Object entity;
    private final DamageSource source;

    public LivingEvent(Object entity, DamageSource source) {
        this.entity = entity;
        this.source = source;
    }

    public Object getEntity() { return entity; }
    public DamageSource getSource() { return source; }
}
