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
        exoPlayer.a();
    }

    @Override
    public void loadAudio(Uri audioUris) {
        // Order matters: play-when-ready is cleared before the new source is set, so loading never
        // starts sound; play() turns it back on.
        exoPlayer.i(0);
        ProgressiveMediaSource.Factory builder = new ProgressiveMediaSource.b(dataSourceFactory);
        // The extractor factory is set on the builder before the source is built from the URI.
        builder.b(new DefaultExtractorsFactory());
        exoPlayer.b(false);
        exoPlayer.h(builder.a(audioUris));
    }

    @Override
    public void play() {
        exoPlayer.b(true);
    }
}
