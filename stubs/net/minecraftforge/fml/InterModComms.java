// Forge stand-in.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class InterModComms {

    public static final List<IMCMessage> SENT = new ArrayList<>();

    /**
     * Messages are only collected in SENT and are never delivered.
     */
    public static void sendTo(String modId, String method, Supplier<?> thing) {
        SENT.add(new IMCMessage(modId, method, thing));
    }

    public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {}
}
