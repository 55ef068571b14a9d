/*
 * Static helper that turns a track-selection factory into a TrackSelector through ExoPlayerModule,
 * with a null check on the result.
 */
package com.jalvivo.betterrunning.di2;

import com.google.android.exoplayer2.trackselection.TrackSelection.Factory;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import dagger.internal.Preconditions;

public abstract class ExoPlayerPlaybackFactory implements dagger.internal.Factory<TrackSelector> {
    /**
     * It takes the type ExoPlayerCacheFactory returns and returns the type ExoPlayerFactory takes.
     */
    public static TrackSelector provideExoPlayerPlayback(ExoPlayerModule module, Factory cache) {
        TrackSelector trackSelector = module.createTrackSelector(cache);
        Preconditions.checkNotNull(trackSelector, "Cannot return null from a non-@Nullable @Provides method");
        return trackSelector;
    }
}
