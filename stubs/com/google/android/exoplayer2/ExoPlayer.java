// Stand-in for ExoPlayer's ExoPlayer interface (library not served here): the members the app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer {
    void stop();

    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);

    void prepare(MediaSource mediaSource);
}
