// Stands in for FML's common setup event: the work it queues runs once every listener has seen it.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing in this stub, unlike FML, which gives a CompletableFuture for the queued
     * work.
     */
    public void enqueueWork(Runnable work) {
        this.work.add(work);
    }

    public void runQueuedWork() {
        this.work.forEach(Runnable::run);
    }
}
