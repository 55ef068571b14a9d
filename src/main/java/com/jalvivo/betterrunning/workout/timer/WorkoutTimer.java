/*
 * Emits 0, 1, 2, and so on once per second; share() lets all subscribers use one timer, restarted
 * from 0 after every subscriber leaves.
 */
package com.jalvivo.betterrunning.workout.timer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

public final class WorkoutTimer implements TimerSource {

    private final Flowable<Long> timerFlowable = Flowable.interval(1L, TimeUnit.SECONDS)
            .share();

    @Override
    public Flowable<Long> tick() {
        return timerFlowable;
    }
}
