// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {

    public final boolean f_46443_;
    public long gameTime;
    public final Map<Integer, Player> players = new HashMap<>();
    public final List<Float> soundPitches = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public long m_46467_() { return gameTime; }
    public Player m_6815_(int id) { return players.get(id); }

    /**
     * Only records the pitch here, where Minecraft plays and broadcasts the sound.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvents.SoundEvent sound,
                        SoundSource source, float volume, float pitch) {
        soundPitches.add(pitch);
    }
}
