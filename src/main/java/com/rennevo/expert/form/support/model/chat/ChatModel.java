/*
 * Gson mapping of one chat entry: its id, the ticket_id it belongs to, a type, the message text, a
 * date string, a status, user_info as a string, a user_type, and two image fields. The numeric
 * fields are boxed Integer, so a key missing from the JSON leaves them null, and unboxing one into
 * an int throws NullPointerException. Getter and setter names follow the field names, which is why
 * ticket_id keeps its underscore while userInfo and imageMessage are camel case.
 */
package com.rennevo.expert.form.support.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Maps the JSON key ticket_id; the field keeps the same spelling rather than camel case.
     */
    @SerializedName("ticket_id")
    @Expose
    private Integer ticket_id;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * user_info arrives as a plain string here, not as a nested object.
     */
    @SerializedName("user_info")
    @Expose
    private String userInfo;
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * image_message is mapped separately from image; Gson fills each only from its own key.
     */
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

    public Integer getStatus() {
        return status;
    }

    public Integer getTicket_id() {
        return ticket_id;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTicket_id(Integer ticket_id) {
        this.ticket_id = ticket_id;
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
