// Stand-in for ExoPlayer's SimpleExoPlayer (library not served here): a player that plays nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements ExoPlayer {
    @Override
    public void stop() {
    }

    @Override
    public void seekTo(long positionMs) {
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
    }

    /**
     * ExoPlayer starts loading the source here. This stub loads nothing, and its state never
     * changes.
     */
    @Override
    public void prepare(MediaSource mediaSource) {
    }
}
