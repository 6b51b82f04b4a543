// Stand-in for the host mod's plasma spark orb, the mixin's target; its own effect is not rebuilt.
package com.benniao.ultraman.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlasmaSparkOrbEntity {
    protected void onReachPlayer(ServerLevel level, ServerPlayer player) {
    }
}
