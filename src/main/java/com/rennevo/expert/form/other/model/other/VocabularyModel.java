/*
 * Holds one vocabulary entry: a nullable Integer id, two int fields (image and moreimage) and six
 * strings. Gson can fill it from JSON keys of the same names, or code can build it through the
 * nine-argument constructor. Because there is no no-argument constructor, Gson creates instances
 * without running that constructor. Missing keys then leave the strings null and the two ints 0.
 */
package com.rennevo.expert.form.other.model.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VocabularyModel {
    @SerializedName("decDef")
    @Expose
    private String decDef;

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Declared int, so a missing or JSON-null value reads as 0 rather than null.
     */
    @SerializedName("image")
    @Expose
    private int image;
    @SerializedName("mean")
    @Expose
    private String mean;
    @SerializedName("moreimage")
    @Expose
    private int moreimage;

    public String getDecDef() {
        return decDef;
    }

    /**
     * The remaining string fields are declared after getDecDef; Gson maps them by annotation, so
     * where they sit in the class does not matter.
     */
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("textDef")
    @Expose
    private String textDef;

    @SerializedName("decExp")
    @Expose
    private String decExp;
    @SerializedName("textExp")
    @Expose
    private String textExp;

    public String getDecExp() {
        return decExp;
    }

    public String getTextExp() {
        return textExp;
    }

    /**
     * The argument order (id, image, text, mean, decDef, textDef, decExp, textExp, moreimage)
     * differs from the order the fields are declared in. Six of the arguments are Strings, so
     * swapping two of them still compiles but stores values in the wrong fields. For example,
     * passing textDef before decDef puts each in the other's field.
     */
    public VocabularyModel(Integer id, int image, String text, String mean, String decDef, String textDef, String decExp, String textExp, int moreimage) {
        this.id = id;
        this.image = image;
        this.text = text;
        this.mean = mean;
        this.decDef = decDef;
        this.textDef = textDef;
        this.decExp = decExp;
        this.textExp = textExp;
        this.moreimage = moreimage;
    }

    public Integer getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getMean() {
        return mean;
    }


    public int getMoreimage() {
        return moreimage;
    }

    public String getText() {
        return text;
    }

    public String getTextDef() {
        return textDef;
    }

    public void setDecDef(String decDef) {
        this.decDef = decDef;
    }

    public void setDecExp(String decExp) {
        this.decExp = decExp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public void setMoreimage(int moreimage) {
        this.moreimage = moreimage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextDef(String textDef) {
        this.textDef = textDef;
    }

    public void setTextExp(String textExp) {
        this.textExp = textExp;
    }
}
