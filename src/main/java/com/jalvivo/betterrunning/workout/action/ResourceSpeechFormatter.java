/*
 * Turns a WorkoutAction into the sentence to speak by testing its concrete type in a fixed order
 * and filling the matching string resource with the action's fields. Durations arrive in seconds
 * and are cut to whole minutes, and minuteWord picks the singular or plural unit word for that
 * count. For exercise starts, the action's temp change type chooses among the increase, same and
 * decrease wordings. Every result passes a non-null check before it is returned, and an action of
 * a type not tested here ends in an IllegalStateException.
 */
package com.jalvivo.betterrunning.workout.action;

import android.content.res.Resources;

import com.jalvivo.betterrunning.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceSpeechFormatter implements SpeechFormatter {

    /**
     * Source of every spoken string; it is set once in the constructor.
     */
    private final Resources resources;

    public ResourceSpeechFormatter(Resources resources) {
        // Rejects a null Resources up front, so the lookups below can dereference the field
        // without further checks.
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.resources = resources;
    }

    /**
     * Returns the singular unit only for exactly 1; every other count, including 0 and negatives,
     * gets the plural, so 0 minutes is spoken with the plural word.
     */
    private String minuteWord(int minuteCount) {
        String word;
        if (minuteCount == 1) {
            word = this.resources.getString(R.string.workout_speech_minute);
            Intrinsics.checkExpressionValueIsNotNull(word, "resources.getString(R.st…ng.workout_speech_minute)");
        } else {
            word = this.resources.getString(R.string.workout_speech_minutes);
            Intrinsics.checkExpressionValueIsNotNull(word, "resources.getString(R.st…g.workout_speech_minutes)");
        }
        return word;
    }

    /**
     * The branches that only assign string (warm-up, first exercise and cool-down) share the null
     * check at the end; every other branch checks and returns its own result.
     */
    @Override
    public String toSpeech(WorkoutAction ttsEvent) {
        String string;
        Intrinsics.checkParameterIsNotNull(ttsEvent, "ttsEvent");

        if (ttsEvent instanceof WorkoutAction.WarmUpStart) {
            // Integer division truncates, so a 90-second phase yields 1 and the singular word,
            // while 59 seconds yields 0 and the plural word.
            int durationMinutes = ((WorkoutAction.WarmUpStart)ttsEvent).getDuration() / 60;
            // The argument order must match the resource's placeholders: minute count, unit word,
            // then description.
            string = this.resources.getString(R.string.workout_speech_warm_up_start, durationMinutes, minuteWord(durationMinutes), ((WorkoutAction.WarmUpStart)ttsEvent).getDescription());
        } else if (ttsEvent instanceof WorkoutAction.FirstExerciseStart) {
            int durationMinutes = ((WorkoutAction.FirstExerciseStart)ttsEvent).getDuration() / 60;
            // Exercise-start sentences put the phase title before the count, so these resources
            // take four format arguments instead of three.
            string = this.resources.getString(R.string.workout_speech_first_exercise_start, ((WorkoutAction.FirstExerciseStart)ttsEvent).getPhaseTitle(), durationMinutes, minuteWord(durationMinutes), ((WorkoutAction.FirstExerciseStart)ttsEvent).getDescription());
        } else if (ttsEvent instanceof WorkoutAction.NewExerciseStart) {
            int durationMinutes = ((WorkoutAction.NewExerciseStart)ttsEvent).getDuration() / 60;
            // A null change type fails here with a NullPointerException; a constant outside the
            // three cases leaves the switch and reaches the exception below.
            switch (((WorkoutAction.NewExerciseStart)ttsEvent).getTempChangeType()) {
                case INCREASE:
                    string = this.resources.getString(R.string.workout_speech_next_exercise_start_increase, ((WorkoutAction.NewExerciseStart)ttsEvent).getPhaseTitle(), durationMinutes, minuteWord(durationMinutes),((WorkoutAction.NewExerciseStart)ttsEvent).getDescription());
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(stri…t), ttsEvent.description)");
                    return string;
                case SAME:
                    string = this.resources.getString(R.string.workout_speech_next_exercise_start, ((WorkoutAction.NewExerciseStart)ttsEvent).getPhaseTitle(), durationMinutes, minuteWord(durationMinutes),((WorkoutAction.NewExerciseStart)ttsEvent).getDescription());
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(stri…t), ttsEvent.description)");
                    return string;
                case DECREASE:
                    string = this.resources.getString(R.string.workout_speech_next_exercise_start_decrease, ((WorkoutAction.NewExerciseStart)ttsEvent).getPhaseTitle(), durationMinutes, minuteWord(durationMinutes), ((WorkoutAction.NewExerciseStart)ttsEvent).getDescription());
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(stri…t), ttsEvent.description)");
                    return string;
            }
            throw new NoWhenBranchMatchedException();
        } else if (ttsEvent instanceof WorkoutAction.LastExerciseStart) {
            // Holds the string resource id picked by the change type, so one getString call below
            // serves all three wordings.
            int minutesString;
            int durationMinutes = ((WorkoutAction.LastExerciseStart)ttsEvent).getDuration() / 60;
            switch (((WorkoutAction.LastExerciseStart)ttsEvent).getTempChangeType()) {
                case INCREASE:
                    minutesString = R.string.workout_speech_last_exercise_start_increase;
                    break;
                case SAME:
                    minutesString = R.string.workout_speech_last_exercise_start;
                    break;
                case DECREASE:
                    minutesString = R.string.workout_speech_last_exercise_start_decrease;
                    break;
                // Reached only for an enum constant other than the three handled above.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            string = this.resources.getString(minutesString, ((WorkoutAction.LastExerciseStart)ttsEvent).getPhaseTitle(), durationMinutes, minuteWord(durationMinutes), ((WorkoutAction.LastExerciseStart)ttsEvent).getDescription());
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(stri…t), ttsEvent.description)");
            return string;
        } else if (ttsEvent instanceof WorkoutAction.SingleExerciseStart) {
            int durationMinutes = ((WorkoutAction.SingleExerciseStart)ttsEvent).getDuration() / 60;
            string = this.resources.getString(R.string.workout_speech_single_exercise_start, ((WorkoutAction.SingleExerciseStart)ttsEvent).getPhaseTitle(), durationMinutes, minuteWord(durationMinutes), ((WorkoutAction.SingleExerciseStart)ttsEvent).getDescription());
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…    ttsEvent.description)");
            return string;
        } else if (ttsEvent instanceof WorkoutAction.CooldownStart) {
            int durationMinutes = ((WorkoutAction.CooldownStart)ttsEvent).getDuration() / 60;
            string = this.resources.getString(R.string.workout_speech_cool_down_start, durationMinutes, minuteWord(durationMinutes), ((WorkoutAction.CooldownStart)ttsEvent).getDescription());
        } else if (ttsEvent instanceof WorkoutAction.ConfirmQuit) {
            // A ConfirmQuit action is spoken with the cool-down-end string and takes no arguments.
            string = this.resources.getString(R.string.workout_speech_cool_down_end);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…out_speech_cool_down_end)");
            return string;
        } else if (ttsEvent instanceof WorkoutAction.ContinueMessage) {
            string = this.resources.getString(R.string.workout_speech_continue, ((WorkoutAction.ContinueMessage)ttsEvent).getPhaseTitle());
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…nue, ttsEvent.phaseTitle)");
            return string;
        } else if (Intrinsics.areEqual(ttsEvent, WorkoutAction.FinishWorkout.INSTANCE)) {
            string = this.resources.getString(R.string.workout_speech_pause_workout);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…out_speech_pause_workout)");
            return string;
        } else if (ttsEvent instanceof WorkoutAction.RemainingTimeMessage) {
            // This count is already in minutes, so no division applies; the same value feeds both
            // the number and the unit word.
            int minutesString = ((WorkoutAction.RemainingTimeMessage)ttsEvent).getRemainingTimeMinutes();
            String string2 = this.resources.getString(
                    R.string.workout_speech_time_left,
                    ((WorkoutAction.RemainingTimeMessage)ttsEvent).getRemainingTimeMinutes(),
                    minuteWord(minutesString));
            Intrinsics.checkExpressionValueIsNotNull(string2, "resources.getString(R.st…utesString(minutesCount))");
            return string2;
        } else {
            // Reached by any action type not matched by the tests above.
            throw new IllegalStateException("Can't narrate string for this state!");
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…t), ttsEvent.description)");

        return string;
    }
}
