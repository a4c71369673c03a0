/*
 * Gson wrapper that reads a list of UnitCourseModel from "info" and a text "message". The list is
 * null, not empty, when the key is absent, and the getter returns that same list instance.
 */
package com.rennevo.expert.form.other.model.download;

import com.rennevo.expert.form.unit.model.details.UnitCourseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadCourse {
    @SerializedName("info")
    @Expose
    private List<UnitCourseModel> info = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<UnitCourseModel> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setInfo(List<UnitCourseModel> info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
