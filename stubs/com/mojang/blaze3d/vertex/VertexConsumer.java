// Minecraft stand-in: keeps each vertex drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {

    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;
    private int[] color;

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        position = matrix.transformPosition(x, y, z, new Vector3f());
        return this;
    }

    public VertexConsumer m_6122_(int r, int g, int b, int a) {
        color = new int[]{r, g, b, a};
        return this;
    }

    /**
     * UV, overlay, light and normal are dropped here, unlike Minecraft's buffers, which write them
     * into each vertex.
     */
    public VertexConsumer m_7421_(float u, float v) { return this; }
    public VertexConsumer m_86008_(int overlay) { return this; }
    public VertexConsumer m_85969_(int light) { return this; }
    public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { return this; }
    public void m_5752_() { vertices.add(new Vertex(position, color)); }

    public record Vertex(Vector3f position, int[] color) {}
}
