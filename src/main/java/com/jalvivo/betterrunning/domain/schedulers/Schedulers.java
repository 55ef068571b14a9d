/*
 * Forwards static scheduler lookups to a provider held in a static field and set through the
 * shared instance.
 */
package com.jalvivo.betterrunning.domain.schedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Schedulers shared = new Schedulers();
    private static SchedulerProvider provider;

    private Schedulers() { }

    public final void setProvider(SchedulerProvider instance) {
        provider = instance;
    }

    /**
     * Needs setProvider called first, or provider is null.
     */
    public static Scheduler io() {
        return provider.io();
    }

    public static Scheduler mainThread() {
        return provider.mainThread();
    }
}
