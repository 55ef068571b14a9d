package tts.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds extension-style helpers for TextToSpeechMode.
 */
public final class ModeKt {
    // Maps the mode to the TextToSpeech queue mode (1 = QUEUE_ADD, 0 = QUEUE_FLUSH).
    public static final int modeToInt(TextToSpeechMode $this$modeToInt) {
        Intrinsics.checkParameterIsNotNull($this$modeToInt, "receiver$0");
        // Any mode other than Primary, including Secondary, yields 0.
        return $this$modeToInt == TextToSpeechMode.Primary.INSTANCE ? 1 : 0;

    }
}
