// Stand-in for ExoPlayer's ProgressiveMediaSource (library not served here): a source that loads nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private ProgressiveMediaSource() {
    }

    public static final class Factory {
        /**
         * The data source factory is dropped here, while ExoPlayer's Factory keeps it to read the
         * media.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        /**
         * The extractors factory is ignored, unlike ExoPlayer, which uses it to parse the media.
         */
        public Factory setExtractorsFactory(ExtractorsFactory extractorsFactory) {
            return this;
        }

        /**
         * The uri is ignored here, while ExoPlayer's source loads from it.
         */
        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource();
        }
    }
}
