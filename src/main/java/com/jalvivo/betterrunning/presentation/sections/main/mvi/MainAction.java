/*
 * Defines the closed set of actions for the main screen's store; the private constructor lets only
 * the nested classes extend it. MainReducer changes the state only for MainStartedAction and
 * TabSelectedAction.
 */
package com.jalvivo.betterrunning.presentation.sections.main.mvi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inputs of the main store; actions without data are singletons.
 */
public abstract class MainAction {
    private MainAction() {
    }

    /** What the side effects emit in place of the action they handled. */
    public static final class EmptyAction extends MainAction {
        public static final EmptyAction INSTANCE = new EmptyAction();

        private EmptyAction() {
        }
    }

    /**
     * Carries the screen to open at start; MainReducer makes it the current screen.
     */
    public static final class MainStartedAction extends MainAction {
        private final MainScreen predefinedScreen;

        public MainStartedAction(MainScreen predefinedScreen) {
            Intrinsics.checkParameterIsNotNull(predefinedScreen, "predefinedScreen");
            this.predefinedScreen = predefinedScreen;
        }

        public final MainScreen getPredefinedScreen() {
            return this.predefinedScreen;
        }

        @Override
        public boolean equals(Object o) {
            // Two actions are equal when their screens are equal. Screens are singletons that
            // don't override equals, so this means the same screen object.
            return this == o || (o instanceof MainStartedAction && Intrinsics.areEqual(this.predefinedScreen, ((MainStartedAction) o).predefinedScreen));
        }

        @Override
        public int hashCode() {
            return this.predefinedScreen.hashCode();
        }

        @Override
        public String toString() {
            return "MainStartedAction(predefinedScreen=" + this.predefinedScreen + ")";
        }
    }

    /**
     * Carries the tab the user chose. MainReducer makes it the current screen even if that screen
     * is already shown.
     */
    public static final class TabSelectedAction extends MainAction {
        private final MainScreen screen;

        public TabSelectedAction(MainScreen screen) {
            Intrinsics.checkParameterIsNotNull(screen, "screen");
            this.screen = screen;
        }

        public final MainScreen getScreen() {
            return this.screen;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof TabSelectedAction && Intrinsics.areEqual(this.screen, ((TabSelectedAction) o).screen));
        }

        @Override
        public int hashCode() {
            return this.screen.hashCode();
        }

        @Override
        public String toString() {
            return "TabSelectedAction(screen=" + this.screen + ")";
        }
    }

    /**
     * Actions without data are single instances compared by identity, so handlers can match them
     * with instanceof or ==. MainReducer keeps the state as it is for this one.
     */
    public static final class BackAction extends MainAction {
        public static final BackAction INSTANCE = new BackAction();

        private BackAction() {
        }
    }

    /**
     * Like BackAction, a single instance that the reducer passes over unchanged.
     */
    public static final class ResetAction extends MainAction {
        public static final ResetAction INSTANCE = new ResetAction();

        private ResetAction() {
        }
    }

    public static final class ActivityStartedAction extends MainAction {
        public static final ActivityStartedAction INSTANCE = new ActivityStartedAction();

        private ActivityStartedAction() {
        }
    }
}
