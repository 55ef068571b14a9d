/*
 * Holds the main screen's state as a value object around one screen, with InitialState as a fixed
 * starting instance.
 */
package com.jalvivo.betterrunning.presentation.sections.main.mvi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's state: the tab shown. Equal states hold the same screen.
 */
public class MainState {
    private final MainScreen currentScreen;

    public MainState(MainScreen currentScreen) {
        Intrinsics.checkParameterIsNotNull(currentScreen, "currentScreen");
        this.currentScreen = currentScreen;
    }

    public final MainScreen getCurrentScreen() {
        return this.currentScreen;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof MainState also matches InitialState, so InitialState.instance equals new
        // MainState(FirstScreen.INSTANCE) and has the same hash.
        return this == o || (o instanceof MainState && Intrinsics.areEqual(this.currentScreen, ((MainState) o).currentScreen));
    }

    @Override
    public int hashCode() {
        return this.currentScreen.hashCode();
    }

    @Override
    public String toString() {
        return "MainState(currentScreen=" + this.currentScreen + ")";
    }

    /**
     * The store emits this first, and MainActivity maps it to a tab, so it carries the first
     * screen.
     */
    public static final class InitialState extends MainState {
        /**
         * One shared instance, compared like any other state that holds the first screen.
         */
        public static final InitialState instance = new InitialState();

        private InitialState() {
            super(MainScreen.FirstScreen.INSTANCE);
        }
    }
}
