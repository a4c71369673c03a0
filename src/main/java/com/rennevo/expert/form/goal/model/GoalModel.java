/*
 * Holds one goal as Gson reads it from JSON and as the database stores it: the six annotated
 * fields map to JSON keys of the same names, and the four plain fields are filled later through
 * their setters.
 */
package com.rennevo.expert.form.goal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One goal, as sent in Goal's "info" list and as a row of the "goal" table (same names as its
 * columns). exam, defaults, level and progress are not sent: the goal screen copies them from the
 * goal's percentage row.
 */
public class GoalModel {
    /**
     * id, priority and status are boxed Integers, so a key missing from the reply leaves them null
     * rather than 0; callers that unbox them must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * These four carry no Expose or SerializedName, so a Gson built to require Expose leaves them
     * untouched; after parsing they hold only what setExam, setDefaults, setLevel and setProgress
     * put there, and stay null until then.
     */
    private Integer exam;
    private Integer defaults;
    private String level;
    private Integer progress;

    public String getBackground() {
        return background;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setDefaults(Integer defaults) {
        this.defaults = defaults;
    }

    public void setExam(Integer exam) {
        this.exam = exam;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
