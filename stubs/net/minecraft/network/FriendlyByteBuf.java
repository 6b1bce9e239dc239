// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * A wrapper here, where Minecraft's class extends ByteBuf.
 */
public record FriendlyByteBuf(ByteBuf source) {

    public int readInt() { return source.readInt(); }
    public boolean readBoolean() { return source.readBoolean(); }
    public ByteBuf writeInt(int value) { return source.writeInt(value); }
    public ByteBuf writeBoolean(boolean value) { return source.writeBoolean(value); }
}
