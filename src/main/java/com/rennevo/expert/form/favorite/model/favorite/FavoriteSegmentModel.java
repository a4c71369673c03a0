/*
 * Mutable model with Gson mappings for every field except typeAdv, and setters that let other code
 * fill it. All fields are boxed or String, so keys missing from the reply stay null.
 */
package com.rennevo.expert.form.favorite.model.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One segment of a favorite unit, as sent by the server and as a row of the "favorite_segment"
 * table (same names as its columns). typeAdv is set in code only.
 */
public class FavoriteSegmentModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Keeps the JSON's snake_case in its Java name and getter, like unit_id. It has no setter, so
     * only Gson fills it.
     */
    @SerializedName("favorite_id")
    @Expose
    private Integer favorite_id;
    /**
     * Filled from "segment_select_id", a key separate from "segment_id"; the two getters return
     * different values and must not be swapped.
     */
    @SerializedName("segment_select_id")
    @Expose
    private Integer segmentSelectId;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Held as text, so string ordering puts "10" before "9".
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("view")
    @Expose
    private Integer view;
    /**
     * partId is a boxed Integer while partType is a String; both stay null when their key is
     * missing.
     */
    @SerializedName("part_id")
    @Expose
    private Integer partId;
    @SerializedName("unit_id")
    @Expose
    private Integer unit_id;
    @SerializedName("part_type")
    @Expose
    private String partType;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Integer; null when absent, so check before unboxing.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage;
    @SerializedName("status")
    @Expose
    private Integer status;
    private Integer typeAdv;

    public Integer getFavorite_id() {
        return favorite_id;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getPartId() {
        return partId;
    }

    public String getPartType() {
        return partType;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public String getPriority() {
        return priority;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getSegmentSelectId() {
        return segmentSelectId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUnit_id() {
        return unit_id;
    }

    public Integer getView() {
        return view;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentSelectId(Integer segmentSelectId) {
        this.segmentSelectId = segmentSelectId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeAdv(Integer typeAdv) {
        this.typeAdv = typeAdv;
    }

    public void setUnit_id(Integer unit_id) {
        this.unit_id = unit_id;
    }

    public void setView(Integer view) {
        this.view = view;
    }
}
