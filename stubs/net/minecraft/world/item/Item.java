// Minecraft stand-in: named by its properties.
package net.minecraft.world.item;

public class Item {

    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    /**
     * Always false here; Minecraft shows glint for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }
    public Rarity m_41460_(ItemStack stack) { return Rarity.COMMON; }
    public String toString() { return properties.name(); }

    public record Properties(String name) {}
}
