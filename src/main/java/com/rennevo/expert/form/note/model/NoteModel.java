/*
 * Plain bean that Gson fills from a server note and that code can also fill field by field through
 * the setters, for example when a table row is read back or a note is written on the device. Every
 * getter and setter reads or writes exactly one field, with no check or conversion.
 */
package com.rennevo.expert.form.note.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One note, as sent by the server and as a row of the "note" table (same names as its columns).
 * sync (1 = local change waiting to be sent) and the old title/description that identify a note
 * not yet on the server are kept on the device only.
 */
public class NoteModel {
    /**
     * Boxed, so it can be null, for example for a note that titleOld and descriptionOld must
     * identify instead.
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
    // 1 live, 0 deleted: a note the app writes is live until deleted.
    @SerializedName("status")
    @Expose
    private Integer status = 1;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Starts at 0, so a newly built note counts as having nothing waiting to send until setSync(1)
     * marks it.
     */
    private Integer sync = 0;
    /**
     * Like descriptionOld, it has no initializer and stays null until a setter fills it.
     */
    private String titleOld;
    private String descriptionOld;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionOld() {
        return descriptionOld;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSync() {
        return sync;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOld() {
        return titleOld;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionOld(String descriptionOld) {
        this.descriptionOld = descriptionOld;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * No range check: any Integer, null included, is stored as given, so callers must pass 1 or 0
     * themselves.
     */
    public void setSync(Integer sync) {
        this.sync = sync;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleOld(String titleOld) {
        this.titleOld = titleOld;
    }
}
