/*
 * Wraps a Gson-parsed speaking-exam response: a message string and the "data" array of
 * ExamSpeakingModel items, which stays null when the key is absent.
 */
package com.rennevo.expert.form.goal.model.speaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamSpeaking {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ExamSpeakingModel> data = null;

    public List<ExamSpeakingModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<ExamSpeakingModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
