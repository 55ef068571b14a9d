/*
 * Static helper that wraps an ExoPlayer and a data-source factory into the app's AudioPlayer
 * through ExoPlayerModule, and rejects a null result. DownloadComponent exposes this AudioPlayer.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.player.AudioPlayer;
import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.ExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WorkoutDownloaderFactory implements Factory<AudioPlayer> {
    /**
     * The player is the type ExoPlayerFactory returns; DataSource.Factory is ExoPlayer's own type.
     */
    public static AudioPlayer provideWorkoutDownloader(ExoPlayerModule module, ExoPlayer player, DataSource.Factory dataSourceFactory) {
        AudioPlayer audioPlayer = module.createExoPlayerWrapper(player, dataSourceFactory);
        Preconditions.checkNotNull(audioPlayer, "Cannot return null from a non-@Nullable @Provides method");
        return audioPlayer;
    }
}
