/*
 * A closed set of UI events for the active workout screen, each one a stateless singleton reached
 * through its instance field. Because equals is not overridden, events compare by identity, which
 * is safe since only one object of each exists.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActiveWorkoutEvent {
    private ActiveWorkoutEvent() {
    }

    /**
     * The only non-private constructor takes a marker that the nested events always pass as null;
     * it just forwards to the private constructor.
     */
    public ActiveWorkoutEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NavigateBackEvent extends ActiveWorkoutEvent {
        public static final NavigateBackEvent instance = new NavigateBackEvent();

        private NavigateBackEvent() {
            super(null);
        }
    }

    public static final class ShowFinishDialogEvent extends ActiveWorkoutEvent {
        public static final ShowFinishDialogEvent instance = new ShowFinishDialogEvent();

        private ShowFinishDialogEvent() {
            super(null);
        }
    }

    public static final class ShowQuitDialogEvent extends ActiveWorkoutEvent {
        public static final ShowQuitDialogEvent instance = new ShowQuitDialogEvent();

        private ShowQuitDialogEvent() {
            super(null);
        }
    }
}
