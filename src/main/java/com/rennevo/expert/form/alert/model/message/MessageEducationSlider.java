/*
 * Mutable model that Gson fills from the detail reply and that setters can fill field by field.
 * Every field is boxed or a String and stays null when its key is missing.
 */
package com.rennevo.expert.form.alert.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slider image of a message, as sent in the detail reply and as a row of the "message_slider"
 * table (same names as its columns).
 */
public class MessageEducationSlider {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as a String, while MessageEducationDataModel.id is an Integer, so comparing the two
     * needs a conversion.
     */
    @SerializedName("message_id")
    @Expose
    private String messageId;
    /**
     * Held as text, so ordering by it as a string puts "10" before "9".
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * Boxed Integer; null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPriority() {
        return priority;
    }

    public Integer getStatus() {
        return status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
