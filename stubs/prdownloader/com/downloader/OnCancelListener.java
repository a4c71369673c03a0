// Stand-in for com.downloader.OnCancelListener (PRDownloader,
// com.mindorks.android:prdownloader, not served here), written from its caller
// config/Download.java: called on the main thread when a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
