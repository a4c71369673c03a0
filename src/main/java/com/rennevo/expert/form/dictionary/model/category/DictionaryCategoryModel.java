/*
 * Gson model of one category with id, lable and title keys; DictionaryCategoryDataBase stores
 * these three fields in columns of the same names.
 */
package com.rennevo.expert.form.dictionary.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DictionaryCategoryModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lable")
    @Expose
    private String lable;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public String getLable() {
        return lable;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setTitle (String title){this.title = title;}
}
