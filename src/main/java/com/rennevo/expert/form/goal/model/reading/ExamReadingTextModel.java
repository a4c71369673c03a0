/*
 * Carries one reading text of a goal exam from the server's JSON into the database and onto the
 * screen: Gson fills the four annotated fields, and showDot is a screen-only flag that is changed
 * only through setShowDot.
 */
package com.rennevo.expert.form.goal.model.reading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reading text of a goal exam, as sent in ExamReading's "text" list and as a row of the
 * "exam_reading" table (same names as its columns). showDot is set in code only.
 */
public class ExamReadingTextModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The JSON key info_id maps to the camel-case field infoId, so renaming either side breaks the
     * mapping.
     */
    @SerializedName("info_id")
    @Expose
    private Integer infoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Starts false on every new instance, so no dot shows until setShowDot(true) is called.
     */
    private boolean showDot = false;

    public Integer getId() {
        return id;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
