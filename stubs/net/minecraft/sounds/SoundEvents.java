// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {

    public static final SoundEvent f_12008_ = new SoundEvent();

    public static class SoundEvent {}
}
