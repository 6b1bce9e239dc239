// Forge stand-in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {

    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String modid) {
        return new DeferredRegister<>();
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        return add(new RegistryObject<>(supplier));
    }

    protected <R extends RegistryObject<? extends T>> R add(R object) {
        entries.add(object);
        return object;
    }

    /**
     * Builds all values at once and ignores the bus, unlike Forge, which builds them on its
     * registry event.
     */
    public void register(IEventBus bus) { entries.forEach(RegistryObject::make); }
}
