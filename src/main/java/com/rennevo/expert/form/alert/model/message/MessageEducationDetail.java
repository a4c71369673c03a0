/*
 * Read-only Gson wrapper with no setter; getData returns null when the reply has no "data" object.
 */
package com.rennevo.expert.form.alert.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of one message's detail: the message, with its slider images, under "data".
 */
public class MessageEducationDetail {
    @SerializedName("data")
    @Expose
    private MessageEducationDataModel data;

    public MessageEducationDataModel getData() {
        return data;
    }
}
