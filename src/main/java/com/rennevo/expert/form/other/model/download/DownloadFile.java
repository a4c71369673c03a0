/*
 * Both values are set once in the constructor and never change, since no setters exist; neither
 * argument is checked, so nulls are kept as given.
 */
package com.rennevo.expert.form.other.model.download;

/**
 * One file waiting in the download queue: where to fetch it and the name to save it under.
 */
public class DownloadFile {
    private String url;
    private String file_name;

    public DownloadFile(String url, String file_name) {
        this.url = url;
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getUrl() {
        return url;
    }
}
