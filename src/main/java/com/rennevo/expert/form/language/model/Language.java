/*
 * Gson model of a language response, holding a status_fa number, a message and a list of
 * LanguageModel under "data", read and written through plain getters and setters.
 */
package com.rennevo.expert.form.language.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Language {

    @SerializedName("status_fa")
    @Expose
    private Integer statusFa;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<LanguageModel> data = null;

    public List<LanguageModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusFa() {
        return statusFa;
    }

    public void setData(List<LanguageModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusFa(Integer statusFa) {
        this.statusFa = statusFa;
    }
}
