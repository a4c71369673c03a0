/*
 * Holds one Leitner backup file as Gson reads it and as the database stores it: each annotated
 * field maps to the JSON key of the same name, and the setters let a stored row be copied back
 * into an object.
 */
package com.rennevo.expert.form.leitner.model.file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Leitner backup file, as sent by the server and as a row of the "lightner_file" table (same
 * names as its columns); file is the address to download it from.
 */
public class LeitnerFileModel {
    /**
     * id and status are boxed Integers, so a missing key leaves them null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * count and date stay the strings the server sent; nothing here parses them into a number or a
     * date, so they are shown exactly as received.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The download address is kept as an unchecked string; an empty or null value reaches whatever
     * code downloads it as it is.
     */
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getFile() {
        return file;
    }

    public Integer getId() {
        return id;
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

    public void setFile(String file) {
        this.file = file;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
