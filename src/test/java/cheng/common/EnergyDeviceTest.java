/*
 * Unit tests of EnergyDeviceUtil: reading and writing a stack's energy data, all-or-nothing
 * spending, capped refilling, model marking, and how the orb handler charges a player's two hands.
 * A class-level setup constructs the mod once so the registry suppliers hold values. Most stacks
 * come from Example.device, a device with a capacity of 100 and the given energy.
 */
package cheng.common;

import static cheng.common.EnergyDeviceUtil.getEnergyDataCurrentEnergy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;
import net.neoforged.bus.api.IEventBus;

import org.junit.BeforeClass;
import org.junit.Test;

public class EnergyDeviceTest {

    @BeforeClass
    public static void startMod() {
        // An empty bus is enough, because the stub registers run their factories without using the
        // bus.
        new UltramanModExtraEnergyDevice(new IEventBus() {
        });
    }

    /**
     * A plain Item that is not an energy device, used to check that non-devices are left
     * untouched.
     */
    private static ItemStack otherItem() {
        return new ItemStack(new Item(new Item.Properties()));
    }

    @Test
    public void energyDataIsReadAndStored() {
        ItemStack stack = new ItemStack(UltramanModExtraEnergyDevice.ENERGY_DEVICE.get());
        // A new device has no component yet, so the read falls back to ENERGY_DATA.
        assertEquals(UltramanModExtraEnergyDevice.ENERGY_DATA, EnergyDeviceUtil.getOrDefaultEnergyData(stack));
        EnergyDeviceUtil.setEnergyData(stack, false, 40, 80, 2, 3, 4, 5);
        // Changes only isUse, and the next assertion shows that the other six values are kept.
        EnergyDeviceUtil.setEnergyDataUse(stack, true);
        assertEquals(new EnergyDataComponents(true, 40, 80, 2, 3, 4, 5), EnergyDeviceUtil.getOrDefaultEnergyData(stack));
        assertTrue(EnergyDeviceUtil.getEnergyDataUse(stack));
        assertEquals(40, getEnergyDataCurrentEnergy(stack), 0);
        assertEquals(80, EnergyDeviceUtil.getEnergyDataEnergyMax(stack), 0);
        assertEquals(2, EnergyDeviceUtil.getEnergyDataReplenishEnergy(stack), 0);
    }

    @Test
    public void consumeEnergyIsAllOrNothing() {
        ItemStack stack = Example.device(3);
        // Asking for 5 when only 3 is stored fails and leaves 3. Asking for exactly 3 succeeds and
        // leaves 0.
        assertFalse(EnergyDeviceUtil.consumeEnergy(stack, 5));
        assertEquals(3, getEnergyDataCurrentEnergy(stack), 0);
        assertTrue(EnergyDeviceUtil.consumeEnergy(stack, 3));
        assertEquals(0, getEnergyDataCurrentEnergy(stack), 0);
    }

    @Test
    public void replenishEnergyStopsAtEnergyMax() {
        ItemStack stack = Example.device(98);
        // 98 + 5 = 103, which is clamped to the energyMax of 100.
        EnergyDeviceUtil.replenishEnergy(stack, 5);
        assertEquals(100, getEnergyDataCurrentEnergy(stack), 0);
    }

    @Test
    public void setModelMarksOnlyEnergyDevices() {
        ItemStack device = Example.device(0);
        ItemStack other = otherItem();
        EnergyDeviceUtil.setModel(device, 2);
        // The plain item gets no CustomModelData, as the assertion below checks.
        EnergyDeviceUtil.setModel(other, 2);
        assertEquals(new CustomModelData(2), device.get(DataComponents.CUSTOM_MODEL_DATA));
        assertNull(other.get(DataComponents.CUSTOM_MODEL_DATA));
    }

    @Test
    public void orbFillsMainHandFirstAndOverflowsToOffHand() throws ReflectiveOperationException {
        ItemStack main = Example.device(98);
        ItemStack off = Example.device(10);
        // The expected values show that one orb brings 5 energy. The main hand takes 2 to reach
        // 100, and the other 3 overflow to the off hand, raising it from 10 to 13.
        Example.orbReachesPlayer(new ServerPlayer(main, off));
        assertEquals(100, getEnergyDataCurrentEnergy(main), 0);
        assertEquals(13, getEnergyDataCurrentEnergy(off), 0);

        // An ordinary item in the other hand takes no overflow.
        off = otherItem();
        Example.orbReachesPlayer(new ServerPlayer(Example.device(98), off));
        // The plain item still has no energy component after the overflow.
        assertNull(off.get(UltramanModExtraEnergyDevice.ENERGY_DATA_COMPONENT.get()));
    }

    @Test
    public void orbFillsOffHandWhenMainHandCannotTakeIt() throws ReflectiveOperationException {
        // Main hand full: the off hand fills and its overflow back to the main hand stays capped.
        ItemStack main = Example.device(100);
        ItemStack off = Example.device(98);
        // The main hand is full, so the off hand takes 2 to reach 100. The remaining 3 do not push
        // the main hand past 100.
        Example.orbReachesPlayer(new ServerPlayer(main, off));
        assertEquals(100, getEnergyDataCurrentEnergy(main), 0);
        assertEquals(100, getEnergyDataCurrentEnergy(off), 0);

        // A device held in the off hand alone is the one charged.
        off = Example.device(50);
        // With a plain item in the main hand, the off-hand device takes all 5 energy, going from
        // 50 to 55.
        Example.orbReachesPlayer(new ServerPlayer(otherItem(), off));
        assertEquals(55, getEnergyDataCurrentEnergy(off), 0);
    }
}
