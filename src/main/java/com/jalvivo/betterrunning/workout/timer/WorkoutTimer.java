package com.jalvivo.betterrunning.workout.timer;

import java.util.concurrent.TimeUnit;

import k.b.h_2;

public final class WorkoutTimer implements TimerSource {

    /**
     * One shared stream is created per timer. Every call to tick returns that same instance.
     */
    private final h_2<Long> timerFlowable = h_2.E(1L, TimeUnit.SECONDS)
            .S();

    @Override
    public h_2<Long> tick() {
        return timerFlowable;
    }
}
