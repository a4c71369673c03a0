/*
 * Pairs an id, an int image value and a text label for one item. It is built through the
 * constructor and can also be mapped by Gson from the id, image and text keys.
 */
package com.rennevo.expert.form.unit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitModelItem {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * image is a primitive int, so unlike id it can never be null.
     */
    @Expose
    @SerializedName("image")
    private int image;
    @Expose
    @SerializedName("text")
    private String text;

    public UnitModelItem(Integer id, int image, String text) {
        this.id = id;
        this.image = image;
        this.text = text;
    }

    public Integer getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

}
