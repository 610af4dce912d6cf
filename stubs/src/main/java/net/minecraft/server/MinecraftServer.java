// Stands in for Minecraft's MinecraftServer: counts ticks, posts NeoForge's tick events and runs told tasks in spare time.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private static final long TICK_NANOS = 50_000_000L;
    private final Queue<TickTask> tasks = new ArrayDeque<>();
    private int tickCount;

    public int getTickCount() {
        return this.tickCount;
    }

    /** Queues the task: it runs when the server next has time, whatever its tick (as on a lightly loaded machine). */
    public void tell(TickTask task) {
        this.tasks.add(task);
    }

    /** One tick (the levels' work between NeoForge's Pre and Post), then its spare time up to 50 ms, running told tasks. */
    public void tickServer(Runnable tickChildren) {
        long start = System.nanoTime();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        this.tickCount++;
        tickChildren.run();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        while (!this.tasks.isEmpty() && (this.tasks.peek().getTick() + 3 < this.tickCount || System.nanoTime() - start < TICK_NANOS)) {
            this.tasks.poll().run();
        }
    }
}
