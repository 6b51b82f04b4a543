/*
 * Registers the mod's energy-data component type and its energy device item through two deferred
 * registers, and holds the default energy data. The game builds the mod through its constructor,
 * which hands both registers to the mod event bus. The ENERGY_DATA_COMPONENT and ENERGY_DEVICE
 * suppliers give values only after the registers have created their entries.
 */
package cheng.common;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(UltramanModExtraEnergyDevice.MODID)
public class UltramanModExtraEnergyDevice {
    public static final String MODID = "ultraman_mod_extra_energy_device";

    private static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.createDataComponents(MODID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems(MODID);

    /**
     * A stack without the component reads as this: a full device, so a hand without a device
     * is not charged.
     */
    public static final EnergyDataComponents ENERGY_DATA = new EnergyDataComponents(false, 100, 100, 1, 1, 1, 1);

    /**
     * Built without a codec, so the component is transient: the game neither saves this energy
     * data nor sends it over the network.
     */
    public static final Supplier<DataComponentType<EnergyDataComponents>> ENERGY_DATA_COMPONENT =
            DATA_COMPONENTS.register("energy_data", () -> DataComponentType.<EnergyDataComponents>builder().build());

    public static final Supplier<EnergyDeviceItem> ENERGY_DEVICE =
            ITEMS.register("energy_device", () -> new EnergyDeviceItem(new Item.Properties()));

    /**
     * Must run before any code calls get() on the suppliers above, which is why the tests and
     * Example construct the mod first.
     */
    public UltramanModExtraEnergyDevice(IEventBus modEventBus) {
        DATA_COMPONENTS.register(modEventBus);
        ITEMS.register(modEventBus);
    }
}
