/*
 * Reads and writes the energy data component stored on an ItemStack, and sets a stack's custom
 * model data. Reads go through getOrDefaultEnergyData, which falls back to
 * UltramanModExtraEnergyDevice.ENERGY_DATA when the stack has no component. Each update reads the
 * current or default data, builds a new EnergyDataComponents that copies the unchanged values, and
 * stores it through setEnergyData, so a stack without the component gains one on its first write.
 */
package cheng.common;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;

public class EnergyDeviceUtil {


    /**
     * Resolved once when the class initialises, so the component type must already be registered
     * by then; setEnergyData resolves it again on each call instead.
     */
    private static final DataComponentType<EnergyDataComponents> type =  UltramanModExtraEnergyDevice.ENERGY_DATA_COMPONENT.get();


    public static EnergyDataComponents getOrDefaultEnergyData(ItemStack stack){
      return  stack.getOrDefault(type,UltramanModExtraEnergyDevice.ENERGY_DATA);
    }

    /**
     * @param stack 原设备
     * @param energyDataComponents 要存入的新的能量数据
     */
    public static void setEnergyData(ItemStack stack,EnergyDataComponents energyDataComponents){
        stack.set(UltramanModExtraEnergyDevice.ENERGY_DATA_COMPONENT.get(),energyDataComponents);
    }

    /**
     * Changes only the use flag; energy, limits and rates are carried over from the current or
     * default data.
     */
    public static void setEnergyDataUse(ItemStack stack,boolean isUse){
        var data = EnergyDeviceUtil.getOrDefaultEnergyData(stack);
        setEnergyData(stack,new EnergyDataComponents(isUse, data.energy(), data.energyMax(), data.replenishEnergy(), data.energySafeDimensionReplenishEnergy(), data.energyReplenishment(), data.consumeEnergy()));
    }

    public static boolean getEnergyDataUse(ItemStack stack){
        return EnergyDeviceUtil.getOrDefaultEnergyData(stack).isUse();
    }

    public static float getEnergyDataEnergyMax(ItemStack stack){
        return EnergyDeviceUtil.getOrDefaultEnergyData(stack).energyMax();
    }

    public static float getEnergyDataCurrentEnergy(ItemStack stack){
        return EnergyDeviceUtil.getOrDefaultEnergyData(stack).energy();
    }

    public static float getEnergyDataReplenishEnergy(ItemStack stack){
        return EnergyDeviceUtil.getOrDefaultEnergyData(stack).replenishEnergy();
    }
    /**
     * Replaces all seven values at once without reading the stack, so nothing from the previous
     * data survives.
     */
    public static void setEnergyData(ItemStack stack,
                                     boolean isUse,
                                     float energy,
                                     float energyMax,
                                     float replenishEnergy,
                                     float energySafeDimensionReplenishEnergy,
                                     float energyReplenishment,
                                     float consumeEnergy) {
        setEnergyData(stack,new EnergyDataComponents(isUse,energy,energyMax,replenishEnergy,energySafeDimensionReplenishEnergy,energyReplenishment,consumeEnergy));
    }


    /**
     * 消耗能量
     * @param stack 设备
     * @param amount 消耗能量数量
     * @return 是否成功
     */
    public static boolean consumeEnergy(ItemStack stack,float amount){
        // Fails without touching the stack when the result would be negative: energy 3 and amount
        // 5 give -2 and return false, while energy 5 and amount 5 leave 0 and return true.
        var data = getOrDefaultEnergyData(stack);
        float energy = data.energy()-amount;
        if(energy<0){
            return false;
        }

        setEnergyData(stack,new EnergyDataComponents(data.isUse(), energy, data.energyMax(), data.replenishEnergy()
                , data.energySafeDimensionReplenishEnergy(), data.energyReplenishment(), data.consumeEnergy()));
        return true;
    }

    /**
     * 回复能量
     * @param stack 设备
     * @param amount 回复能量数量
     */
    public static void replenishEnergy(ItemStack stack,float amount) {
        // Only the upper bound is enforced: with energy 98, maximum 100 and amount 5, the stored
        // energy becomes 100 and the remaining 3 is dropped here.
        var data = getOrDefaultEnergyData(stack);
        float energy = Math.min(data.energy() + amount, data.energyMax()); // 确保能量不超过最大值

        setEnergyData(stack,  new EnergyDataComponents(data.isUse(), energy, data.energyMax(),
                data.replenishEnergy(), data.energySafeDimensionReplenishEnergy(),
                data.energyReplenishment(), data.consumeEnergy()));
    }


    /**
     * 设置能量设备的模型type
     * @param stack 能量设备
     * @param type 模型类型
     */
    public static void setModel(ItemStack stack, int type){
        // Stacks whose item is not an EnergyDeviceItem are left unchanged.
        if(stack.getItem() instanceof EnergyDeviceItem){
            stack.set(DataComponents.CUSTOM_MODEL_DATA,new CustomModelData(type));
        }
    }
}
