/*
 * Bean of four fields that Gson fills or that setters fill from table rows; no accessor checks or
 * converts anything.
 */
package com.rennevo.expert.form.setting.model.label;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One label text, as sent by the server and as a row of the "label" table (same names as its
 * columns); name is the key the code looks labels up by.
 */
public class LabelModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Nothing here enforces unique names, so a list can hold two entries with the same name.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * value and title are separate texts from separate keys, and either is null when its key is
     * missing.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
