// Stand-in for com.downloader.PRDownloader (PRDownloader, com.mindorks.android:prdownloader, not
// served here), written from its caller config/Download.java. Downloads run through OkHttp on
// background threads; their callbacks come on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public final class PRDownloader {
    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static ExecutorService executor;

    private PRDownloader() {
    }

    /** A download of url into the file fileName in the folder dirPath. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static synchronized int enqueue(final DownloadRequest request) {
        // Ids here count up from 1 for each request, unlike PRDownloader, which derives the id
        // from url, dirPath and fileName, so asking for the same download again there gives the
        // same id.
        final int id = NEXT_ID.incrementAndGet();
        REQUESTS.put(id, request);
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3, runnable -> {
                Thread thread = new Thread(runnable, "PRDownloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        executor.execute(() -> {
            try {
                request.run();
            } finally {
                REQUESTS.remove(id);
            }
        });
        return id;
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    public static void cancelAll() {
        for (DownloadRequest request : REQUESTS.values()) {
            request.cancel();
        }
    }

    /** Cancels every download and stops the threads; a later download starts new ones. */
    public static synchronized void shutDown() {
        cancelAll();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
