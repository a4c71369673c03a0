/*
 * Read-only holder that Gson fills from one note sync reply; with no setters, both values change
 * only by decoding a new reply.
 */
package com.rennevo.expert.form.note.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the note sync call: the user's notes on the server and the microtime to send
 * next time.
 */
public class Note {
    /**
     * Stays null, not empty, when the reply has no info key, so check it before looping.
     */
    @SerializedName("info")
    @Expose
    private List<NoteModel> info = null;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<NoteModel> getInfo() {
        return info;
    }

    public String getMicrotime() {
        return microtime;
    }
}
