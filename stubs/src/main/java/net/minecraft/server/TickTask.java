// Stands in for Minecraft's TickTask: work told to the server, tagged with the tick it was made for.
package net.minecraft.server;

public record TickTask(int getTick, Runnable runnable) implements Runnable {
    @Override
    public void run() {
        this.runnable.run();
    }
}
