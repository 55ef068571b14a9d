/*
 * Models the main tabs as a closed set of singleton screens, each with a fixed numeric id; fromId
 * turns an id back into its screen.
 */
package com.jalvivo.betterrunning.presentation.sections.main.mvi;

/**
 * The three tabs of the main screen; each is a singleton with the id that intents carry.
 */
public abstract class MainScreen {
    public static final Companion Companion = new Companion();
    private final int screenId;

    /**
     * Private, so only the three nested screens exist. They don't override equals, so screens
     * compare by identity.
     */
    private MainScreen(int screenId) {
        this.screenId = screenId;
    }

    /**
     * The ids are 0, 1 and 2 for the first, second and third screens.
     */
    public final int getScreenId() {
        return this.screenId;
    }

    /** Home. */
    public static final class FirstScreen extends MainScreen {
        public static final FirstScreen INSTANCE = new FirstScreen();

        private FirstScreen() {
            // Id 0, which fromId also returns for any id it doesn't match.
            super(0);
        }

        @Override
        public String toString() {
            return "FirstScreen";
        }
    }

    /** Discover. */
    public static final class SecondScreen extends MainScreen {
        public static final SecondScreen INSTANCE = new SecondScreen();

        private SecondScreen() {
            super(1);
        }

        @Override
        public String toString() {
            return "SecondScreen";
        }
    }

    /** Profile. */
    public static final class ThirdScreen extends MainScreen {
        public static final ThirdScreen INSTANCE = new ThirdScreen();

        private ThirdScreen() {
            super(2);
        }

        @Override
        public String toString() {
            return "ThirdScreen";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Any unknown id, including -1 for a missing extra, gives the first screen.
         */
        public final MainScreen fromId(int screenId) {
            // Example: 1 gives SecondScreen, 2 gives ThirdScreen, and 0, 7 or -5 give FirstScreen.
            if (screenId == SecondScreen.INSTANCE.getScreenId()) {
                return SecondScreen.INSTANCE;
            } else if (screenId == ThirdScreen.INSTANCE.getScreenId()) {
                return ThirdScreen.INSTANCE;
            }
            return FirstScreen.INSTANCE;
        }
    }
}
