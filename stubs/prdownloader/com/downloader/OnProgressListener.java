// Stand-in for com.downloader.OnProgressListener (PRDownloader,
// com.mindorks.android:prdownloader, not served here), written from its caller
// config/Download.java: called on the main thread when bytes of a download arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
