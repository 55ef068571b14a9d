/*
 * Computes the next HomeState from the current state and one HomeAction, without mutating either.
 * Each recognised action produces a copy through HomeState.copy$default. In its mask, a set bit
 * keeps the current field and a clear bit takes the argument, and a null argument clears that
 * field. Unrecognised actions return the same state object.
 */
package com.jalvivo.betterrunning.home.state;

import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeReducer implements Function2<HomeState, HomeAction, HomeState> {

    private final ErrorTypeMapper errorTypeMapper;

    public HomeReducer( ErrorTypeMapper errorTypeMapper) {
        Intrinsics.checkParameterIsNotNull(errorTypeMapper, "errorTypeMapper");
        this.errorTypeMapper = errorTypeMapper;
    }

    @Override
    public HomeState invoke( HomeState state,  HomeAction action) {
        // Stays null when no branch matches, which later selects the unchanged state.
        Object copy$default = null;
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (Intrinsics.areEqual(action, HomeAction.LoadingAction.INSTANCE)) {
            // Mask 31 keeps the first five fields and replaces only the status.
            copy$default = HomeState.copy$default(state, null, null, null, null, null, HomeStatus.LOADING, 31, null);
        }
        else if (action instanceof HomeAction.WorkoutForTodayLoadedAction) {
            // Mask 7 keeps the distance, units and TTS flag. It sets the workout and status and
            // clears the error.
            copy$default = HomeState.copy$default(state, null, null, null, ((HomeAction.WorkoutForTodayLoadedAction)action).getWorkoutForTodayResult(), null, HomeStatus.SUCCESS, 7, null);
        }
        else if (action instanceof HomeAction.WorkoutForTodayFailedAction) {
            // Mask 15 keeps the workout, so an earlier result survives a failure.
            copy$default = HomeState.copy$default(state, null, null, null, null, this.errorTypeMapper.mapToErrorType(((HomeAction.WorkoutForTodayFailedAction)action).getError()), HomeStatus.ERROR, 15, null);
        }
        else if (action instanceof HomeAction.StepsGoalLoadedAction) {
            final HomeAction.StepsGoalLoadedAction stepsGoalLoadedAction = (HomeAction.StepsGoalLoadedAction)action;
            // Mask 28 keeps the TTS flag, workout and error, and sets the distance, units and
            // status.
            copy$default = HomeState.copy$default(state, stepsGoalLoadedAction.getDistanceGoal(), stepsGoalLoadedAction.getImperialMode(), null, null, null, HomeStatus.RUNNING_GOAL_LOADED, 28, null);
        }
        else if (action instanceof HomeAction.TextToSpeechStatusAction) {
            // Mask 59 keeps every field except the TTS flag, so the null status argument is
            // ignored.
            copy$default = HomeState.copy$default(state, null, null, ((HomeAction.TextToSpeechStatusAction)action).getTtsEnabled(), null, null, null, 59, null);
        }
        if (copy$default == null) {
            copy$default = state;
        }
        return (HomeState)copy$default;
    }

}
