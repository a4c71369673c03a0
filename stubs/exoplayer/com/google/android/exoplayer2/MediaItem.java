// Stand-in for com.google.android.exoplayer2.MediaItem (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): what to play, a file path or URL,
// with its side-loaded subtitle files.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaItem {
    final Uri uri;
    final List<Subtitle> subtitles;

    private MediaItem(Uri uri, List<Subtitle> subtitles) {
        this.uri = uri;
        this.subtitles = subtitles;
    }

    public static final class Subtitle {
        public final Uri uri;
        public final String mimeType;

        public Subtitle(Uri uri, String mimeType, String language) {
            this.uri = uri;
            // The language argument is dropped here; the real Subtitle keeps it.
            this.mimeType = mimeType;
        }
    }

    public static final class Builder {
        private Uri uri;
        private List<Subtitle> subtitles = new ArrayList<>();

        public Builder setUri(String uri) {
            this.uri = Uri.parse(uri);
            return this;
        }

        public Builder setSubtitles(List<Subtitle> subtitles) {
            this.subtitles = new ArrayList<>(subtitles);
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, subtitles);
        }
    }
}
