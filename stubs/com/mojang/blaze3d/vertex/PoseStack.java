// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;

public class PoseStack {

    /**
     * Capped at a fixed depth of eight matrices here; Minecraft's pose stack has no fixed depth.
     */
    private final Matrix4fStack pose = new Matrix4fStack(8);

    public void m_85836_() { pose.pushMatrix(); }
    public void m_85849_() { pose.popMatrix(); }
    public void m_85837_(double x, double y, double z) { pose.translate((float) x, (float) y, (float) z); }
    public void m_252781_(Quaternionf rotation) { pose.rotate(rotation); }
    public Pose m_85850_() { return new Pose(pose, pose.normal(new Matrix3f())); }

    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {}
}
