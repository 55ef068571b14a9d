/*
 * Contract for turning a WorkoutAction into the text to be spoken.
 */
package com.jalvivo.betterrunning.workout.action;

public interface SpeechFormatter {
    String toSpeech(WorkoutAction ttsEvent);
}
