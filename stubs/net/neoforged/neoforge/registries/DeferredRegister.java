// Stand-in for NeoForge's DeferredRegister: its entries are created when it is registered to the mod bus.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static DeferredRegister<DataComponentType<?>> createDataComponents(String modid) {
        return new DeferredRegister<>();
    }

    public static DeferredRegister<Item> createItems(String modid) {
        return new DeferredRegister<>();
    }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        AtomicReference<I> entry = new AtomicReference<>();
        entries.add(() -> entry.set(factory.get()));
        return () -> Objects.requireNonNull(entry.get(), "Registry entry not present: " + name);
    }

    /**
     * Runs every factory at once and ignores the bus, whereas NeoForge creates the entries later,
     * during its registry event.
     */
    public void register(IEventBus bus) {
        entries.forEach(Runnable::run);
    }
}
