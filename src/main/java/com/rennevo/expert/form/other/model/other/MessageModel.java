/*
 * Gson fills message from the reply's message key; getMessage returns null when the reply carries
 * none.
 */
package com.rennevo.expert.form.other.model.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the calls that answer with a message only.
 */
public class MessageModel {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
