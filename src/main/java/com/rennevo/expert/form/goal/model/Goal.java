/*
 * Holds one Gson-parsed response: a message string, a microtime string, and two lists. The "info"
 * list holds GoalModel entries and the "exam" list holds PercentageModel entries, each read from
 * the JSON key named in its annotation.
 */
package com.rennevo.expert.form.goal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Goal {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    @SerializedName("info")
    @Expose
    private List<GoalModel> info = null;
    @SerializedName("exam")
    @Expose
    private List<PercentageModel> exam = null;

    public List<PercentageModel> getExam() {
        return exam;
    }

    public List<GoalModel> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public String getMicrotime() {
        return microtime;
    }

    public void setExam(List<PercentageModel> exam) {
        this.exam = exam;
    }

    public void setInfo(List<GoalModel> info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }
}
