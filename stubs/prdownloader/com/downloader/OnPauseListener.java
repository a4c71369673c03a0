// Stand-in for com.downloader.OnPauseListener (PRDownloader,
// com.mindorks.android:prdownloader, not served here), written from its caller
// config/Download.java: called on the main thread when a download is paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
