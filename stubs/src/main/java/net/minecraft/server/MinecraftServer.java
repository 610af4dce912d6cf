// Stands in for Minecraft's MinecraftServer: counts ticks and runs each TickTask once its tick has come.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    public int getTickCount() {
        return this.tickCount;
    }

    public void tell(TickTask task) {
        this.tasks.add(task);
    }

    public void tickServer() {
        this.tickCount++;
        List<TickTask> due = this.tasks.stream().filter(task -> task.getTick() <= this.tickCount).toList();
        this.tasks.removeAll(due);
        due.forEach(TickTask::run);
    }
}
