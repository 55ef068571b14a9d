package com.jalvivo.betterrunning.di2;

import g.f.a.c.i1.j_2;
import g.f.a.c.x;
import h.a.b;
import h.a.d;

/**
 * Static-only helper; the ExoPlayer depends on a track selector bound elsewhere in the graph.
 */
public abstract class ExoPlayerFactory implements b<x> {
    public static x provideExoPlayer(ExoPlayerModule module, j_2 trackSelector) {
        x exoPlayer = module.createExoPlayer(trackSelector);
        d.c(exoPlayer, "Cannot return null from a non-@Nullable @Provides method");
        return exoPlayer;
    }
}
