/*
 * Adds to the speech actions one shared stream of speech-state events.
 */
package tts;

import io.reactivex.Flowable;

import tts.state.SpeechState;

public interface SpeechController extends SpeechActions {

  Flowable<SpeechState> getState();
}
