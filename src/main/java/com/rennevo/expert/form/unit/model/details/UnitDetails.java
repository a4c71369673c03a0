/*
 * Wraps one content response, whose report, message and title keys sit alongside a data key. Gson
 * parses data as a single UnitCourseModel object, which is read back through getTextLessonModel.
 */
package com.rennevo.expert.form.unit.model.details;

import com.rennevo.expert.form.unit.UnitReportModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitDetails {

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
     * Here data is a single object, unlike the list under the same key in UnitExam, so a response
     * whose data is a JSON array would fail to parse into this class.
     */
    @Expose
    @SerializedName("data")
    private UnitCourseModel textLessonModel;

    public String getMessage() {
        return message;
    }

    public UnitReportModel getReport() {
        return report;
    }

    public UnitCourseModel getTextLessonModel() {
        return textLessonModel;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReport(UnitReportModel report) {
        this.report = report;
    }

    public void setTextLessonModel(UnitCourseModel textLessonModel) {
        this.textLessonModel = textLessonModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
