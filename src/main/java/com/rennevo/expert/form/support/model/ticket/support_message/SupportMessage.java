/*
 * Gson mapping of a response with a message, a microtime string and the list of
 * SupportMessageModel entries under "data".
 */
package com.rennevo.expert.form.support.model.ticket.support_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportMessage {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime")
    @Expose
    private String microtime;
    @SerializedName("data")
    @Expose
    private List<SupportMessageModel> data = null;

    public List<SupportMessageModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMicrotime() {
        return microtime;
    }

    public void setData(List<SupportMessageModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }

}
