/*
 * Contract for supplying a Flowable of Long tick counts.
 */
package com.jalvivo.betterrunning.workout.timer;

import io.reactivex.Flowable;

public interface TimerSource {

    Flowable<Long> tick();
}
