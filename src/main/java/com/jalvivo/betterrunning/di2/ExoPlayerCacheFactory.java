/*
 * Static helper that asks ExoPlayerModule for a track-selection factory driven by the given
 * bandwidth meter, and rejects a null result.
 */
package com.jalvivo.betterrunning.di2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.google.android.exoplayer2.trackselection.TrackSelection.Factory;
import dagger.internal.Preconditions;

public abstract class ExoPlayerCacheFactory implements dagger.internal.Factory<Factory> {
    public static Factory provideExoPlayerCache(ExoPlayerModule module, BandwidthMeter source) {
        // This Factory is ExoPlayer's TrackSelection.Factory, not Dagger's.
        Factory cache = module.createTrackSelectionFactory(source);
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
