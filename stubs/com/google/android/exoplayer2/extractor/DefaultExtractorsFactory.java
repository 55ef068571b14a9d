// Stand-in for ExoPlayer's DefaultExtractorsFactory (library not served here).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
