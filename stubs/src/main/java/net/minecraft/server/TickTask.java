// Stands in for Minecraft's TickTask: work for a given server tick.
package net.minecraft.server;

public record TickTask(int getTick, Runnable runnable) implements Runnable {
    @Override
    public void run() {
        this.runnable.run();
    }
}
