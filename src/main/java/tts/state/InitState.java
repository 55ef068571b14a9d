/*
 * Holds the two possible outcomes of engine initialization, Ready and Failed. Each has a single
 * instance, so the engine compares them with == rather than equals.
 */
package tts.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InitState {
    private InitState() {
    }

    /**
     * The marker argument is unused; both subclasses pass null.
     */
    public InitState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Ready extends InitState {
        public static final InitState.Ready INSTANCE = new InitState.Ready();

        private Ready() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Failed extends InitState {
        public static final InitState.Failed INSTANCE = new InitState.Failed();

        private Failed() {
            super((DefaultConstructorMarker) null);
        }
    }
}
