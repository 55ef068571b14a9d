/*
 * Reduces main-screen actions to a new state. It implements a Kotlin two-argument function, so it
 * can be passed wherever a (state, action) -> state function is expected.
 */
package com.jalvivo.betterrunning.presentation.sections.main.mvi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the current screen from the start and tab actions; every other action keeps the state.
 */
public final class MainReducer implements Function2<MainState, MainAction, MainState> {
    public static final MainReducer INSTANCE = new MainReducer();

    private MainReducer() {
    }

    @Override
    public MainState invoke(MainState state, MainAction action) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action instanceof MainAction.MainStartedAction) {
            return new MainState(((MainAction.MainStartedAction) action).getPredefinedScreen());
        } else if (action instanceof MainAction.TabSelectedAction) {
            return new MainState(((MainAction.TabSelectedAction) action).getScreen());
        }
        // Any other action, such as BackAction, returns the very same state object, not a copy.
        return state;
    }
}
