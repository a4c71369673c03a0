/*
 * Gson wrapper that reads a list of UnitExamModel from "info" and a text "message". Download
 * reuses it for all nine exam sections. A missing "info" key leaves the list null, so callers
 * should check it before reading its size.
 */
package com.rennevo.expert.form.other.model.download;

import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadExam {
    @SerializedName("info")
    @Expose
    private List<UnitExamModel> info = null;

    @SerializedName("message")
    @Expose
    private String message;

    public List<UnitExamModel> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setInfo(List<UnitExamModel> info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
