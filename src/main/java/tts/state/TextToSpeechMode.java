/*
 * Holds the two queue modes for a speak request. modeToInt turns Primary into 1 (QUEUE_ADD) and
 * Secondary into 0 (QUEUE_FLUSH), so Primary appends to the queue and Secondary replaces it.
 */
package tts.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TextToSpeechMode {
    private TextToSpeechMode() {
    }

    public TextToSpeechMode(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Secondary extends TextToSpeechMode {
        public static final Secondary INSTANCE = new Secondary();

        private Secondary() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Primary extends TextToSpeechMode {
        public static final Primary INSTANCE = new Primary();

        private Primary() {
            super((DefaultConstructorMarker) null);
        }
    }
}
