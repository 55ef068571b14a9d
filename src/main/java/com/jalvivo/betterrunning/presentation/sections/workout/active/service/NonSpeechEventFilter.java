/*
 * Rejects ConfirmFinish workout actions, so the coordinator's speech pipeline never formats or
 * speaks them; every other action passes. One shared INSTANCE serves all uses.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import com.jalvivo.betterrunning.workout.action.WorkoutAction;

import io.reactivex.functions.Predicate;

final class NonSpeechEventFilter<T> implements Predicate<WorkoutAction> {
    public static final NonSpeechEventFilter INSTANCE = new NonSpeechEventFilter();

    @Override
    public final boolean test(WorkoutAction it) {
        return !(it instanceof WorkoutAction.ConfirmFinish);
    }
}
