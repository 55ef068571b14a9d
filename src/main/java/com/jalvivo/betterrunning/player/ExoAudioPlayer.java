/*
 * Implements AudioPlayer on an ExoPlayer. loadAudio rewinds to the start, builds a progressive
 * media source over the given Uri with default extractors, and prepares it paused. play only sets
 * playWhenReady, so sound starts once preparation completes.
 */
package com.jalvivo.betterrunning.player;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ExoPlayer;

public final class ExoAudioPlayer implements AudioPlayer {

    private final ExoPlayer exoPlayer;
    private final DataSource.Factory dataSourceFactory;

    public ExoAudioPlayer(ExoPlayer exoPlayer, DataSource.Factory dataSourceFactory) {
        this.exoPlayer = exoPlayer;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void stop() {
        exoPlayer.stop();
    }

    @Override
    public void loadAudio(Uri audioUris) {
        exoPlayer.seekTo(0);
        ProgressiveMediaSource.Factory builder = new ProgressiveMediaSource.Factory(dataSourceFactory);
        builder.setExtractorsFactory(new DefaultExtractorsFactory());
        // Play-when-ready is cleared before prepare so that a newly loaded clip stays silent until
        // play() is called, even if the previous clip was playing.
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.prepare(builder.createMediaSource(audioUris));
    }

    @Override
    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }
}
