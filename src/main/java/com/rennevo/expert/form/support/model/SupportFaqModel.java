/*
 * Bean that Gson fills from one FAQ entry and that the setters can refill from a table row. Every
 * accessor reads or writes one field without checks. click is the one field with a default value.
 */
package com.rennevo.expert.form.support.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One FAQ entry, as sent in SupportFaq's "data" list and as a row of the FAQ table (same names as
 * its columns). click is the open/closed state of the row on screen (0 = open), kept in code only.
 */
public class SupportFaqModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed like priority, so both are null when their key is missing, and unboxing either for a
     * comparison would then throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Primitive int starting at 0, so every entry built through the no-arg constructor, Gson's
     * included, starts in the open state.
     */
    private int click = 0;

    public int getClick() {
        return click;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores any int as given with no range check; the class comment gives a meaning only to 0.
     */
    public void setClick(int click) {
        this.click = click;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
