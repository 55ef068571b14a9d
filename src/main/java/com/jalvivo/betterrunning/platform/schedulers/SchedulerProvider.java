/*
 * Maps the domain scheduler interface onto RxJava's schedulers. mainThread gives the Android
 * main-looper scheduler and io gives RxJava's shared I/O scheduler, so callers choose threads
 * through the interface alone.
 */
package com.jalvivo.betterrunning.platform.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerProvider implements com.jalvivo.betterrunning.domain.schedulers.SchedulerProvider {

    @Override
    public Scheduler mainThread() {
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(mainThread, "AndroidSchedulers.mainThread()");
        return mainThread;
    }

    @Override
    public Scheduler io() {
        Scheduler io = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(io, "Schedulers.io()");
        return io;
    }

}
