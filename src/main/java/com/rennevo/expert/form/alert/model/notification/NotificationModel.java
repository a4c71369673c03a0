/*
 * Mutable model that Gson fills from the server, with setters for the stored columns. All fields
 * are boxed or String, so a key missing from the reply leaves null.
 */
package com.rennevo.expert.form.alert.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification, as sent by the server and as a row of the "notification" table (same names as
 * its columns).
 */
public class NotificationModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Carries the HTML form of the text next to the plain description; both are kept as sent, and
     * either can be null on its own.
     */
    @SerializedName("description_html")
    @Expose
    private String descriptionHtml;
    /**
     * A String rather than a number, so any check on it must compare text.
     */
    @SerializedName("important")
    @Expose
    private String important;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The two date strings are kept as sent; no parsing happens here.
     */
    @SerializedName("date_miladi")
    @Expose
    private String dateMiladi;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * An Integer here but a String in MessageEducationDataModel, so shared code cannot treat the
     * two alike without converting.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Boxed Integer; null when absent, so check before unboxing.
     */
    @SerializedName("see")
    @Expose
    private Integer see;

    public Integer getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getDateMiladi() {
        return dateMiladi;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImportant() {
        return important;
    }

    public Integer getSee() {
        return see;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateMiladi(String dateMiladi) {
        this.dateMiladi = dateMiladi;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public void setSee(Integer see) {
        this.see = see;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
