// Stand-in for ExoPlayer's DefaultBandwidthMeter (library not served here).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
