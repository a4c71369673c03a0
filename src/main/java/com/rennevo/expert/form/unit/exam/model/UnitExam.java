/*
 * Holds one exam response as parsed by Gson, whose report, message and title keys sit beside a
 * data array. Gson turns that array into a list of UnitExamModel questions, and callers read
 * everything back through the getters.
 */
package com.rennevo.expert.form.unit.exam.model;

import com.rennevo.expert.form.unit.UnitReportModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitExam {

    @Expose
    @SerializedName("report")
    private UnitReportModel report;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Starts as null rather than as an empty list, so a response without a data key leaves getData
     * returning null.
     */
    @Expose
    @SerializedName("data")
    private List<UnitExamModel> data = null;

    public List<UnitExamModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public UnitReportModel getReport() {
        return report;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<UnitExamModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReport(UnitReportModel report) {
        this.report = report;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
