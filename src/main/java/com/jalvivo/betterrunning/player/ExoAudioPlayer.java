package com.jalvivo.betterrunning.player;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.l_2;

import g.f.a.c.d1.f_2;
import g.f.a.c.g1.p_2;
import g.f.a.c.x;

public final class ExoAudioPlayer implements AudioPlayer {

    private final x exoPlayer;
    private final l_2.a dataSourceFactory;

    public ExoAudioPlayer(x exoPlayer, l_2.a dataSourceFactory) {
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
        p_2.b builder = new p_2.b(dataSourceFactory);
        // The extractor factory is set on the builder before the source is built from the URI.
        builder.b(new f_2());
        exoPlayer.b(false);
        exoPlayer.h(builder.a(audioUris));
    }

    @Override
    public void play() {
        exoPlayer.b(true);
    }
}
