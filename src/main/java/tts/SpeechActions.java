package tts;

import tts.state.TextToSpeechMode;

/**
 * Commands for driving a speech engine; callers pair start with shutdown.
 */
public interface SpeechActions {

  /**
   * Speaks text with the given queue mode and utterance id; null stream type, pan or volume leaves
   * that parameter unset.
   */
  void speak(String text, 
      TextToSpeechMode mode,
      Integer streamType,
      Float pan,
      Float volume,
      String id); 

  /**
   * Stops current speech without releasing the engine.
   */
  void stop();

  /**
   * Frees the resources used by this object.
   *
   * Stops and shuts down the TextToSpeech engine and
   * disposes the pending subscriptions.
   */
  void shutdown(); 

  /**
   * Creates the TextToSpeech engine and registers the
   * utterance progress listener.
   *
   * Use {@link #shutdown()} method to release resources.
   */
  void start();

/**
 * Applies default arguments: parameters flagged in the mask are passed as null.
 */
final class SpeakDefaults {
      /**
       * Bit 4 nulls streamType, bit 8 nulls pan and bit 16 nulls volume; mask 12 passes null
       * stream type and pan but keeps volume.
       */
      public static void speak(SpeechActions receiver, String text, TextToSpeechMode mode, Integer streamType, Float pan, Float volume, String id, int mask, Object defaultsMarker) {
         // A non-null marker means a super call, which this path cannot serve.
         if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: speak");
         } else {
            receiver.speak(text, mode, (mask & 4) != 0 ?  (Integer)null :  streamType, (mask & 8) != 0 ? (Float)null :  pan, (mask & 16) != 0 ? (Float)null : volume, id);
         }
      }
   }
}
