/*
 * Gson mapping of a response that returns a message, a microtime string and a list of
 * SupportSocialModel under "data", the record type SupportSocialDatabase stores.
 */
package com.rennevo.expert.form.support.model.ticket.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportSocial {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime")
    @Expose
    private String microtime;
    @SerializedName("data")
    @Expose
    private List<SupportSocialModel> data = null;

    public List<SupportSocialModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMicrotime() {
        return microtime;
    }

    public void setData(List<SupportSocialModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }

}
