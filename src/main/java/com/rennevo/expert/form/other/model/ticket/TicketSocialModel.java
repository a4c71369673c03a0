/*
 * Gson model for one element of the "social" list in TicketInfo, with an id, value, title, image
 * and record id bound by JSON key.
 */
package com.rennevo.expert.form.other.model.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketSocialModel {

    /**
     * The numeric fields are boxed Integers, so a missing or null JSON value stays null. Unboxing
     * it to int, for example in a comparison, throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The JSON key is snake_case and the field is camelCase, so renaming the field alone does not
     * break parsing, but changing the annotation string does.
     */
    @SerializedName("record_id")
    @Expose
    private Integer recordId;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
