// Stand-in for Minecraft's DataComponents: the built-in component types used here.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomModelData;

public class DataComponents {
    public static final DataComponentType<CustomModelData> CUSTOM_MODEL_DATA = DataComponentType.<CustomModelData>builder().build();
}
