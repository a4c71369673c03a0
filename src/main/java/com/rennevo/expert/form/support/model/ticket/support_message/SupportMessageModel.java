/*
 * Gson mapping of one support message summary: id, a subject, an image string, two date strings
 * under date and date_miladi, and two status numbers under status and status_id. Gson fills each
 * field only from its own key, so the two dates and the two statuses are independent values as
 * sent. All numbers are boxed Integer and stay null when their key is missing, so unboxing needs a
 * null check.
 */
package com.rennevo.expert.form.support.model.ticket.support_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportMessageModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Filled from the date_miladi key, separate from date; neither string is parsed here.
     */
    @SerializedName("date_miladi")
    @Expose
    private String dateMiladi;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Read from status_id, a different key from status; both may be present at once.
     */
    @SerializedName("status_id")
    @Expose
    private Integer statusId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("image")
    @Expose
    private String image;

    public String getDate() {
        return date;
    }

    public String getDateMiladi() {
        return dateMiladi;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public String getSubject() {
        return subject;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateMiladi(String dateMiladi) {
        this.dateMiladi = dateMiladi;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
