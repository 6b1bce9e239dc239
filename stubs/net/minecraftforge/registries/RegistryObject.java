// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {

    private final Supplier<? extends T> factory;
    private T value;

    public RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }
    void make() { value = factory.get(); }
    /**
     * Null before make, where Forge throws.
     */
    public T get() { return value; }
}
