// Forge stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {

    private final Stage stage;
    /**
     * A fresh identity pose per event here; Forge passes the level renderer's stack.
     */
    private final PoseStack poseStack = new PoseStack();
    private final float partialTick;

    public RenderLevelStageEvent(Stage stage, float partialTick) {
        this.stage = stage;
        this.partialTick = partialTick;
    }

    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }

    public enum Stage {
        AFTER_SKY,
        AFTER_TRANSLUCENT_BLOCKS
    }
}
