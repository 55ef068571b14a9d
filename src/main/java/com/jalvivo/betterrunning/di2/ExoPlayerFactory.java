/*
 * Static helper that builds the ExoPlayer from ExoPlayerModule using the supplied track selector,
 * and rejects a null result.
 */
package com.jalvivo.betterrunning.di2;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExoPlayerFactory implements Factory<ExoPlayer> {
    /**
     * Throws NullPointerException when the module returns no player.
     */
    public static ExoPlayer provideExoPlayer(ExoPlayerModule module, TrackSelector trackSelector) {
        ExoPlayer exoPlayer = module.createExoPlayer(trackSelector);
        Preconditions.checkNotNull(exoPlayer, "Cannot return null from a non-@Nullable @Provides method");
        return exoPlayer;
    }
}
