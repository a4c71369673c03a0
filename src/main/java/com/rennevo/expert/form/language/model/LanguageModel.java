/*
 * Holds one language as Gson parses it and as the database stores it; each annotated field maps to
 * the JSON key of the same name, and the setters let a stored row be copied back into an object.
 */
package com.rennevo.expert.form.language.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language, as sent in Language's "data" list and as a row of the language table (same names as
 * its columns).
 */
public class LanguageModel {
    /**
     * id is a boxed Integer and stays null when the reply lacks it; name, title, vahed and lang
     * are plain strings that are passed through unchanged.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("vahed")
    @Expose
    private String vahed;
    @SerializedName("lang")
    @Expose
    private String lang;

    public Integer getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getVahed() {
        return vahed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVahed(String vahed) {
        this.vahed = vahed;
    }
}
