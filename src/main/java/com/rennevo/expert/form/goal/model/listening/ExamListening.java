/*
 * Wraps a Gson-parsed listening-exam response: a message string plus the "data" array of
 * ExamListeningModel questions.
 */
package com.rennevo.expert.form.goal.model.listening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListening {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ExamListeningModel> data = null;

    public List<ExamListeningModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<ExamListeningModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
