// Stand-in for com.downloader.Error (PRDownloader, com.mindorks.android:prdownloader, not served
// here), written from its caller config/Download.java, which only receives it: a failed download.
package com.downloader;

/**
 * Empty here; PRDownloader's Error tells whether a server or connection error happened.
 */
public class Error {
}
