// Minecraft stand-in: the client, also its options, camera and buffers.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public final Level f_91073_ = new Level(true);
    public Player f_91074_;
    public final Minecraft f_91066_ = this;
    public final Minecraft f_91063_ = this;
    public boolean firstPerson;
    public Vec3 camera = new Vec3(0, 0, 0);
    public final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource(new VertexConsumer());

    /**
     * A frame exists only in this stub: it clears the single buffer, posts one
     * RenderLevelStageEvent per stage and returns what was drawn; Minecraft exposes no such call
     * and fires more stages.
     */
    public List<VertexConsumer.Vertex> renderFrame(float partialTick) {
        bufferSource.drawn().vertices.clear();
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, partialTick));
        }
        return bufferSource.drawn().vertices;
    }

    public static Minecraft m_91087_() { return INSTANCE; }
    public Minecraft m_91269_() { return this; }
    public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
    public Minecraft m_92176_() { return this; }
    public boolean m_90612_() { return firstPerson; }
    public Minecraft m_109153_() { return this; }
    public Vec3 m_90583_() { return camera; }
}
