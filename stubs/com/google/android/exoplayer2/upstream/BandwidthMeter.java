// Stand-in for ExoPlayer's BandwidthMeter (library not served here).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
