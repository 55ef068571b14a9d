// Stand-in for ExoPlayer's MediaSource (library not served here).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
