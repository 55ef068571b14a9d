/*
 * Child component exposing an AudioPlayer, created from a caller-supplied ExoPlayerModule.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.player.AudioPlayer;

public interface DownloadComponent {
    AudioPlayer getDownloader();
}
