// Stand-in for ExoPlayer's TrackSelection (library not served here): only its Factory type is used.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
