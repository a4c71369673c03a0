// Stand-in for com.downloader.OnDownloadListener (PRDownloader,
// com.mindorks.android:prdownloader, not served here), written from its caller
// config/Download.java: called on the main thread when a download ends, complete or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
