/*
 * Gson model for one entry in the TicketMessageDetail data list: an id, a date, a type, an image,
 * a message text, user type and info, and an image message. Each field is bound to a JSON key, and
 * snake_case keys map to camelCase fields.
 */
package com.rennevo.expert.form.other.model.ticket.message.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketMessageDetailModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as the raw string from the JSON. Nothing here parses or validates it, so any format or
     * ordering depends on whoever reads it.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * A boxed code with no constants defined here. A missing key leaves it null, and unboxing that
     * null throws NullPointerException. userType behaves the same way.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    /**
     * Both user_info and image_message are plain strings bound by their snake_case keys; the JSON
     * names must match the annotation strings exactly.
     */
    @SerializedName("user_info")
    @Expose
    private String userInfo;
    @SerializedName("image_message")
    @Expose
    private String imageMessage;

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageMessage() {
        return imageMessage;
    }

    public String getMessage() {
        return message;
    }

    public Integer getType() {
        return type;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageMessage(String imageMessage) {
        this.imageMessage = imageMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
