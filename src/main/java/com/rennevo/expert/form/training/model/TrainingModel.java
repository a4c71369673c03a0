/*
 * Plain data holder for one training. Gson fills the eight annotated fields from their keys, and
 * the setters let the same object be built from a table row. percentage has no annotation; its
 * field initializer runs when the object is made, so it reads 0 until setPercentage gives it a
 * value.
 */
package com.rennevo.expert.form.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One training, as sent in Training's "training" list and as a row of the "training" table (same
 * names as its columns). percentage is not stored: like SkillModel's, it holds 0 until the score
 * is set.
 */
public class TrainingModel {
    /**
     * All numeric fields are boxed: a key missing from the reply or a null column leaves null
     * rather than 0, and unboxing such a value throws.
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
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * icon, color and background are kept as the strings sent; nothing here parses the color or
     * loads any image.
     */
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("background")
    @Expose
    private String background;
    /**
     * The only field with a non-null starting value, so getPercentage never returns null unless
     * setPercentage(null) is called.
     */
    private Integer percentage = 0;

    public String getBackground() {
        return background;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getPercentage() {
        return percentage;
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

    public void setBackground(String background) {
        this.background = background;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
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
