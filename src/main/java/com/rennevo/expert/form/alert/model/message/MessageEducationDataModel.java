/*
 * Mutable model that Gson fills from the server, with setters for the stored columns. Every field
 * is boxed or a String, so any key missing from the reply stays null.
 */
package com.rennevo.expert.form.alert.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One message, as sent by the server and as a row of the "message" table (same names as its
 * columns). The slider list comes only with the detail reply and is not stored in this table.
 */
public class MessageEducationDataModel {
    /**
     * Boxed, so a missing id is null; unboxing it or calling equals on it then throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The two date strings are kept exactly as sent; nothing here parses or converts them.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("date_miladi")
    @Expose
    private String dateMiladi;
    /**
     * A String here, while NotificationModel keeps count as an Integer, so code handling both must
     * convert.
     */
    @SerializedName("count")
    @Expose
    private String count;
    /**
     * Boxed Integer; null when the key is absent, so check before unboxing.
     */
    @SerializedName("see")
    @Expose
    private Integer see;
    /**
     * Starts null and has no setter, so only Gson fills it; an object built from a table row
     * through the setters keeps it null.
     */
    @SerializedName("slider")
    @Expose
    private List<MessageEducationSlider> slider = null;

    public String getCount() {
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

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getSee() {
        return see;
    }

    public List<MessageEducationSlider> getSlider() {
        return slider;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(String count) {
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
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
