// Stand-in for Minecraft's ServerPlayer: the stacks in its two hands.
package net.minecraft.server.level;

import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    private final ItemStack mainHand;
    private final ItemStack offhand;

    public ServerPlayer(ItemStack mainHand, ItemStack offhand) {
        this.mainHand = mainHand;
        this.offhand = offhand;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getOffhandItem() {
        return offhand;
    }
}
