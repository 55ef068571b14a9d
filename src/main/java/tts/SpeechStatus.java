/*
 * These are two boolean queries that the engine calls from its utterance progress callbacks.
 */
package tts;

public interface SpeechStatus {

  boolean isSupported();

  boolean isReady();
}
