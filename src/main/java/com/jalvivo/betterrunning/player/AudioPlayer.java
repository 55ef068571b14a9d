/*
 * Contract for single-clip playback: call loadAudio with a Uri, then play; stop ends it.
 */
package com.jalvivo.betterrunning.player;

import android.net.Uri;

public interface AudioPlayer {

    void stop();

    void loadAudio(Uri audioUris);

    void play();
}
