/*
 * Dagger factory that obtains a BandwidthMeter from ExoPlayerModule.createBandwidthMeter and
 * refuses a null result.
 */
package com.jalvivo.betterrunning.di2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BandwidthMeterProviderFactory implements Factory<BandwidthMeter> {
  @Override
  public BandwidthMeter get() {
    return provideBandwidthMeter(null);
  }

  /**
   * Throws with the shown message if the module returns null, so callers never receive a null
   * meter.
   */
  public static BandwidthMeter provideBandwidthMeter(ExoPlayerModule instance) {
    BandwidthMeter proxyCreateBandwidthMeter = instance.createBandwidthMeter();
    Preconditions.checkNotNull(proxyCreateBandwidthMeter, "Cannot return null from a non-@Nullable @Provides method");
    return proxyCreateBandwidthMeter;
  }
}
