/*
 * Passes only FinishedSpeaking speech states; the coordinator pairs it with take(1) to act once
 * speech ends after a workout finishes.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import tts.state.SpeechState;

import io.reactivex.functions.Predicate;

final class SpeechCompletedFilter<T> implements Predicate<SpeechState> {
    public static final SpeechCompletedFilter INSTANCE = new SpeechCompletedFilter();

    @Override
    public final boolean test(SpeechState it) {
        return it instanceof SpeechState.FinishedSpeaking;
    }
}
