package com.jalvivo.betterrunning.workout.timer;

import k.b.h_2;

/**
 * This interface supplies the tick stream that a workout's timing runs on.
 */
public interface TimerSource {

    h_2<Long> tick();
}
