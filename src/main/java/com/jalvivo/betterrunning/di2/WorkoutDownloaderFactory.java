package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.player.AudioPlayer;
import com.google.android.exoplayer2.upstream.l_2.a;

import g.f.a.c.x;
import h.a.b;
import h.a.d;

/**
 * Builds the audio player wrapper from an ExoPlayer and a data source factory.
 */
public abstract class WorkoutDownloaderFactory implements b<AudioPlayer> {
    public static AudioPlayer provideWorkoutDownloader(ExoPlayerModule module, x player, a dataSourceFactory) {
        AudioPlayer audioPlayer = module.createExoPlayerWrapper(player, dataSourceFactory);
        d.c(audioPlayer, "Cannot return null from a non-@Nullable @Provides method");
        return audioPlayer;
    }
}
