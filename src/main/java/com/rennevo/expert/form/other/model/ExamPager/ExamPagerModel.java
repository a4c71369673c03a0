/*
 * Holds one item with a nullable Integer id and a primitive int dot, each mapped by Gson from the
 * JSON keys "id" and "dot". It has no no-argument constructor, so Gson builds instances without
 * calling the constructor, and a missing "dot" key leaves it at 0.
 */
package com.rennevo.expert.form.other.model.ExamPager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamPagerModel {
    /**
     * Primitive, so it can't be null: an absent or omitted value reads as 0, which can't be told
     * apart from a real 0.
     */
    @SerializedName("dot")
    @Expose
    private int dot;
    @SerializedName("id")
    @Expose
    private Integer id;

    public ExamPagerModel(Integer id, int dot) {
        this.id = id;
        this.dot = dot;
    }

    public int getDot() {
        return dot;
    }

    public Integer getId() {
        return id;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
