package cheng.common;

/**
 * 能量设备的能量数据, 存在设备的物品堆上
 */
public record EnergyDataComponents(boolean isUse,
                                   float energy,
                                   float energyMax,
                                   float replenishEnergy,
                                   float energySafeDimensionReplenishEnergy,
                                   float energyReplenishment,
                                   float consumeEnergy) {
}
