/*
 * Supplies the RxJava schedulers for main-thread and io work through two methods.
 */
package com.jalvivo.betterrunning.domain.schedulers;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler mainThread();
    Scheduler io();
}
