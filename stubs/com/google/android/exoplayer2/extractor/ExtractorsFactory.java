// Stand-in for ExoPlayer's ExtractorsFactory (library not served here).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
