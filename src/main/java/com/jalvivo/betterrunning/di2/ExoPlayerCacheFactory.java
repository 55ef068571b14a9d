package com.jalvivo.betterrunning.di2;

import com.google.android.exoplayer2.upstream.g_2;

import g.f.a.c.i1.g_2.b;
import h.a.d;

/**
 * Builds the track selection factory that the track selector consumes.
 */
public abstract class ExoPlayerCacheFactory implements h.a.b<b> {
    public static b provideExoPlayerCache(ExoPlayerModule module, g_2 source) {
        b cache = module.createTrackSelectionFactory(source);
        d.c(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
