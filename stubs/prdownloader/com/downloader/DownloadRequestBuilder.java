// Stand-in for the request builder of PRDownloader (com.mindorks.android:prdownloader, not served
// here), written from its caller config/Download.java, which builds it straight away.
package com.downloader;

public class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Only build() here; PRDownloader's builder also sets headers, tag, priority and timeouts.
     */
    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
