package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import tts.state.SpeechState;

import k.b.i0.p_2;

/**
 * Passes only FinishedSpeaking states, which marks the end of the finishing announcement.
 */
final class SpeechCompletedFilter<T> implements p_2<SpeechState> {
    public static final SpeechCompletedFilter INSTANCE = new SpeechCompletedFilter();

    @Override
    public final boolean a(SpeechState it) {
        return it instanceof SpeechState.FinishedSpeaking;
    }
}
