/*
 * Maps a JSON object's "id" key onto a private nullable Integer.
 */
package com.rennevo.expert.form.other.model.ExamPager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamPagerRecycleModel {
    @SerializedName("id")
    @Expose
    private Integer id;
}
