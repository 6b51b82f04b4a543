/*
 * Drives the mod outside the game. It constructs the mod, makes energy devices with a capacity of
 * 100, and calls the mixin's addEnergy handler by reflection. main reads the starting energy of
 * the two hands from its arguments, runs one orb arrival, and prints the data of both hands. The
 * tests reuse device and orbReachesPlayer.
 */
package cheng.common;

import java.lang.reflect.Method;

import cheng.common.mixin.EnergyPlasmaSparkOrbEntityMixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Does the game's part: NeoForge constructs the mod, Mixin runs the handler when an orb reaches a
 * player. Args: main-hand and off-hand energy.
 */
public class Example {
    /**
     * Needs two numeric arguments. Fewer arguments throw ArrayIndexOutOfBoundsException, and
     * non-numbers make parseFloat throw NumberFormatException.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        new UltramanModExtraEnergyDevice(new IEventBus() {
        });
        ItemStack main = device(Float.parseFloat(args[0]));
        ItemStack off = device(Float.parseFloat(args[1]));
        orbReachesPlayer(new ServerPlayer(main, off));
        System.out.println("main hand: " + EnergyDeviceUtil.getOrDefaultEnergyData(main));
        System.out.println("off hand: " + EnergyDeviceUtil.getOrDefaultEnergyData(off));
    }

    static ItemStack device(float energy) {
        ItemStack stack = new ItemStack(UltramanModExtraEnergyDevice.ENERGY_DEVICE.get());
        // Sets isUse to false, the maximum to 100 and each rate to 1, matching ENERGY_DATA in
        // everything but the energy.
        EnergyDeviceUtil.setEnergyData(stack, false, energy, 100, 1, 1, 1, 1);
        return stack;
    }

    /** Mixin's part: the handler injected at the head of PlasmaSparkOrbEntity.onReachPlayer. */
    static void orbReachesPlayer(ServerPlayer player) throws ReflectiveOperationException {
        // Looks up the handler by its exact parameter types, so a change to its signature makes
        // this throw NoSuchMethodException.
        Method addEnergy = EnergyPlasmaSparkOrbEntityMixin.class.getDeclaredMethod("addEnergy",
                ServerLevel.class, ServerPlayer.class, CallbackInfo.class);
        addEnergy.setAccessible(true);
        // The CallbackInfo is named after onReachPlayer and is not cancellable, and a new mixin
        // instance and level are used for each call.
        addEnergy.invoke(new EnergyPlasmaSparkOrbEntityMixin(), new ServerLevel(), player,
                new CallbackInfo("onReachPlayer", false));
    }
}
