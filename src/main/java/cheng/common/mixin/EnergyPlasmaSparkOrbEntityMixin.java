/*
 * Adds energy to a player's held energy devices when a PlasmaSparkOrbEntity reaches them, running
 * at the start of its onReachPlayer method before the original body. The main hand is filled
 * first, and the off hand takes the charge only when the main hand is full. Any part that does not
 * fit passes to the other hand through EnergyDeviceUtil.replenishEnergy, which caps each device at
 * its maximum.
 */
package cheng.common.mixin;

import cheng.common.EnergyDataComponents;
import cheng.common.EnergyDeviceItem;
import cheng.common.EnergyDeviceUtil;

import com.benniao.ultraman.entity.PlasmaSparkOrbEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlasmaSparkOrbEntity.class)
public class EnergyPlasmaSparkOrbEntityMixin {

    @Inject(method = "onReachPlayer", at = @At("HEAD"), remap = false)
    private void addEnergy(ServerLevel level, ServerPlayer player, CallbackInfo ci) {
        ItemStack main = player.getMainHandItem();
        ItemStack off = player.getOffhandItem();
        // Overflow goes to the other hand only if it holds a device.
        if(main.getItem() instanceof EnergyDeviceItem || off.getItem() instanceof EnergyDeviceItem){
            // Both snapshots are taken before any update, so the overflow sums below use the
            // pre-charge values: main energy 98 of 100 plus 5 gives 100 in the main hand and 98 +
            // 5 - 100 = 3 sent to the off hand.
            EnergyDataComponents mainHand = EnergyDeviceUtil.getOrDefaultEnergyData(main);
            EnergyDataComponents offHand = EnergyDeviceUtil.getOrDefaultEnergyData(off);
            float addValue = 5;
            if(mainHand.energy()<mainHand.energyMax()){
                EnergyDeviceUtil.replenishEnergy(main,addValue);
                // 如果补充后的剩余额超出设备本身 那将溢出值补充到副手
                if(off.getItem() instanceof EnergyDeviceItem && mainHand.energy()+addValue>mainHand.energyMax()){
                    // 剩余加当前多出部分可能自动补充大于最大值 在设备那里自动处理
                    EnergyDeviceUtil.replenishEnergy(off,mainHand.energy()+addValue-mainHand.energyMax());
                }
            }else if(offHand.energy()<offHand.energyMax()){
                // 主手已满时补充副手 溢出值补充到主手
                EnergyDeviceUtil.replenishEnergy(off,addValue);
                if(main.getItem() instanceof EnergyDeviceItem && offHand.energy()+addValue>offHand.energyMax()){
                    EnergyDeviceUtil.replenishEnergy(main,offHand.energy()+addValue-offHand.energyMax());
                }
            }
        }
    }
}
