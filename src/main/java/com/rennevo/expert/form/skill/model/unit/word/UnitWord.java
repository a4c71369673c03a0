/*
 * Gson model of a unit-words response, holding the payload under "data" (word and example lists)
 * alongside the "message", "report" and "title" values. Each field is filled from the JSON key
 * named in its @SerializedName, and a key missing from the response leaves its field null, so
 * getData() returns null when the response has no "data" object.
 */
package com.rennevo.expert.form.skill.model.unit.word;

import com.rennevo.expert.form.unit.UnitReportModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitWord {

    @SerializedName("data")
    @Expose
    private UnitWordDataModel data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("report")
    @Expose
    private UnitReportModel report;
    @SerializedName("title")
    @Expose
    private String title;

    public UnitWordDataModel getData() {
        return data;
    }

    public void setData(UnitWordDataModel data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UnitReportModel getReport() {
        return report;
    }

    public void setReport(UnitReportModel report) {
        this.report = report;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
