// Minecraft stand-in: a player wears only a chest item.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {

    private final Level level;
    private final int id;
    public ItemStack chest = ItemStack.EMPTY;
    public byte entityEvent;
    public float health = 20.0F;
    public double x;
    public double y;
    public double z;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;

    public Player(Level level, int id) {
        this.level = level;
        this.id = id;
    }

    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20206_() { return 1.8F; }
    /**
     * The slot is ignored here, so every slot yields the chest item; Minecraft returns that slot's
     * item.
     */
    public ItemStack m_6844_(EquipmentSlot slot) { return chest; }
    public void m_21153_(float health) { this.health = health; }
    public float m_21233_() { return 20.0F; }
    public void m_7822_(byte id) { entityEvent = id; }
}
