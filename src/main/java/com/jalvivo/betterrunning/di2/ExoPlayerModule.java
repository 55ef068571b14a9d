/*
 * Builds the ExoPlayer audio stack from one Context: a bandwidth meter feeds an adaptive track
 * selection factory, which feeds a track selector, which creates the player; the player plus a
 * data source factory are then wrapped as the app's AudioPlayer. Each method returns a new object
 * and takes its inputs as arguments, so the caller decides the call order and whether instances
 * are shared.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;

import com.jalvivo.betterrunning.player.AudioPlayer;
import com.jalvivo.betterrunning.player.ExoAudioPlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.jalvivo.betterrunning.di2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerModule {

  /**
   * Used both to create the player and to build the data source factory and its user agent.
   */
  private final Context context;

  public ExoPlayerModule(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  public final ExoPlayer createExoPlayer(TrackSelector trackSelector) {
    Intrinsics.checkParameterIsNotNull(trackSelector, "trackSelector");
    // Fully qualified because the imported di2.ExoPlayerFactory takes the simple name, so the
    // library's factory must be named in full.
    SimpleExoPlayer player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(context, trackSelector);
    Intrinsics.checkExpressionValueIsNotNull(player, "ExoPlayerFactory.newSimp\u2026e(context, trackSelector)");
    return player;
  }

  public final DataSource.Factory createDataSourceFactory() {
    // Util.getUserAgent builds the user agent string from the given name plus the app's version
    // and platform details.
    return new DefaultDataSourceFactory(context, Util.getUserAgent(context,
        "exo_player"));
  }

  public final BandwidthMeter createBandwidthMeter() {
    return new DefaultBandwidthMeter();
  }

  public final TrackSelection.Factory createTrackSelectionFactory(BandwidthMeter bandwidthMeter) {
    Intrinsics.checkParameterIsNotNull(bandwidthMeter, "bandwidthMeter");
    // The adaptive factory consults the meter's bandwidth estimate when choosing among tracks.
    return new AdaptiveTrackSelection.Factory(bandwidthMeter);
  }

  public final TrackSelector createTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    Intrinsics.checkParameterIsNotNull(trackSelectionFactory, "trackSelectionFactory");
    return new DefaultTrackSelector(trackSelectionFactory);
  }

  public final AudioPlayer createExoPlayerWrapper(ExoPlayer exoPlayer, DataSource.Factory dataSourceFactory) {
    Intrinsics.checkParameterIsNotNull(exoPlayer, "exoPlayer");
    Intrinsics.checkParameterIsNotNull(dataSourceFactory, "dataSourceFactory");
    return new ExoAudioPlayer(exoPlayer, dataSourceFactory);
  }
}
