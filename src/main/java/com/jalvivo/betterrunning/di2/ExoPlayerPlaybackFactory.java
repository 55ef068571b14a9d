package com.jalvivo.betterrunning.di2;

import g.f.a.c.i1.g_2.b;
import g.f.a.c.i1.j_2;
import h.a.d;

/**
 * Builds the track selector from the track selection factory; it sits between that factory and the
 * player.
 */
public abstract class ExoPlayerPlaybackFactory implements h.a.b<j_2> {
    public static j_2 provideExoPlayerPlayback(ExoPlayerModule module, b cache) {
        j_2 trackSelector = module.createTrackSelector(cache);
        d.c(trackSelector, "Cannot return null from a non-@Nullable @Provides method");
        return trackSelector;
    }
}
