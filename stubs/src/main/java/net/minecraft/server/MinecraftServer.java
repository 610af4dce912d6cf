// Stands in for Minecraft's MinecraftServer: counts ticks and posts NeoForge's ServerTickEvent.Post after each.
package net.minecraft.server;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private int tickCount;

    public int getTickCount() {
        return this.tickCount;
    }

    /** One tick: the tick count, the levels' work, then NeoForge's ServerTickEvent.Post. */
    public void tickServer(Runnable tickChildren) {
        this.tickCount++;
        tickChildren.run();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
