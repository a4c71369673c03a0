/*
 * Holds one locally chosen image as a file path, a Uri and an integer type, all set in the
 * constructor and changeable through setters; it has no JSON annotations.
 */
package com.rennevo.expert.form.other.model.ticket;

import android.net.Uri;

public class TicketImageModel {

    /**
     * No constants limit this value here, so any int passed in is stored unchanged.
     */
    private int imageType;
    private String path;
    private Uri uri;

    public TicketImageModel(String path, Uri uri, int imageType) {
        this.path = path;
        this.uri = uri;
        this.imageType = imageType;
    }

    public int getImageType() {
        return imageType;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
