/*
 * Holds one help page as Gson parses it from the help reply and as the database stores it; each
 * annotated field maps to the JSON key of the same name, and the setters let a stored row be
 * copied back into an object.
 */
package com.rennevo.expert.form.help.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One help page, as sent in Help's "data" list and as a row of the "help" table (same names as its
 * columns).
 */
public class HelpModel {
    /**
     * id, status and priority are boxed Integers, so a key absent from the reply leaves them null
     * instead of 0; check for null before unboxing or comparing them as numbers.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * image, type and code are kept as the raw strings the server sends; nothing in this class
     * parses, trims or checks them.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("priority")
    @Expose
    private Integer priority;

    public String getCode() {
        return code;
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

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setType(String type) {
        this.type = type;
    }
}
