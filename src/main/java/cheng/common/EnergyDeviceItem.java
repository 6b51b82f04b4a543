/*
 * Item type for energy devices; adds no behaviour beyond Item.
 */
package cheng.common;

import net.minecraft.world.item.Item;

/**
 * 能量设备
 */
public class EnergyDeviceItem extends Item {
    public EnergyDeviceItem(Properties properties) {
        super(properties);
    }
}
