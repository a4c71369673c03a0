// Stand-in for com.downloader.Progress (PRDownloader, com.mindorks.android:prdownloader, not served
// here), written from its caller config/Download.java: how far a download is.
package com.downloader;

public class Progress {
    public long currentBytes;
    /** The length the server gave, or -1 when it gave none. */
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
