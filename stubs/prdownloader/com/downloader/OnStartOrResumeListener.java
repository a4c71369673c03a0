// Stand-in for com.downloader.OnStartOrResumeListener (PRDownloader,
// com.mindorks.android:prdownloader, not served here), written from its caller
// config/Download.java: called on the main thread when a download starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
