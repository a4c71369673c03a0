/*
 * Gson model of a response body holding a message string and a data array of categories, a list
 * that DictionaryCategoryDataBase.add accepts directly.
 */
package com.rennevo.expert.form.dictionary.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DictionaryCategory {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DictionaryCategoryModel> data = null;

    public List<DictionaryCategoryModel> getData() {
        return data;
    }

    public String getMessage() {return message ;}

    public void setData(List<DictionaryCategoryModel> data) {
        this.data = data;
    }

    public void setMessage (String message){this.message = message;}
}
