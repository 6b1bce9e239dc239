// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {

    VertexConsumer m_6299_(RenderType renderType);

    record BufferSource(VertexConsumer drawn) implements MultiBufferSource {

        /**
         * Every render type shares one consumer here.
         */
        public VertexConsumer m_6299_(RenderType renderType) { return drawn; }
    }
}
