// Stand-in for the download request of PRDownloader (com.mindorks.android:prdownloader, not served
// here), written from its caller config/Download.java. start() queues the download; it is written to
// "<fileName>.temp" and renamed to fileName once complete, so a file that exists is whole.
package com.downloader;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    /** Kept as the caller sets it; nothing here pauses a download, so it is never called. */
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile boolean cancelled;
    private volatile Call call;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download and returns its id for PRDownloader.cancel. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
        PRDownloader.MAIN.post(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    /** Runs on a download thread. */
    void run() {
        if (cancelled) {
            return;
        }
        post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        File temp = new File(dirPath, fileName + ".temp");
        try {
            call = PRDownloader.CLIENT.newCall(new Request.Builder().url(url).build());
            if (cancelled) {
                return;
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                new File(dirPath).mkdirs();
                // The temp file is always written from its first byte here, unlike PRDownloader,
                // which can resume a partial download where it stopped.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long reported = 0;
                    long lastReport = 0;
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long now = SystemClock.uptimeMillis();
                        if (now - lastReport >= 100) {
                            lastReport = now;
                            reported = done;
                            progress(done, total);
                        }
                    }
                    if (done != reported) {
                        progress(done, total);
                    }
                }
            }
            if (cancelled) {
                temp.delete();
                return;
            }
            if (!temp.renameTo(new File(dirPath, fileName))) {
                throw new IOException("cannot rename " + temp);
            }
            post(() -> onDownloadListener.onDownloadComplete());
        } catch (IOException e) {
            temp.delete();
            // This Error carries nothing about the failure, while PRDownloader's tells a server
            // error from a connection error.
            post(() -> onDownloadListener.onError(new Error()));
        }
    }

    private void progress(long done, long total) {
        final Progress progress = new Progress(done, total);
        post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    /** Callbacks of a cancelled download are dropped. */
    private void post(Runnable callback) {
        PRDownloader.MAIN.post(() -> {
            if (!cancelled) {
                callback.run();
            }
        });
    }
}
