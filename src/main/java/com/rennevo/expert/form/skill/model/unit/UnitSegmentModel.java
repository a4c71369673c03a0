/*
 * Holds one segment of a unit, partly mapped by Gson from JSON and partly set by the app. JSON
 * fills ids, part type and id, title, selected segment id, image, priority, status, percentage and
 * view. stepTotal, stepUser, typeAdv, unit_id and statusComplete have no annotations and start at
 * their initial values. Two fields each have two accessor pairs, so either name reads and writes
 * the same value.
 */
package com.rennevo.expert.form.skill.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitSegmentModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("part_type")
    @Expose
    private Integer partType;
    @SerializedName("part_id")
    @Expose
    private Integer partId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Shared by getSegment_select_id/setSegment_select_id and
     * getSegmentSelectId/setSegmentSelectId; a write through one pair is seen through the other.
     */
    @SerializedName("segment_select_id")
    @Expose
    private Integer segment_select_id;

    public Integer getSegment_select_id() {
        return segment_select_id;
    }

    public void setSegment_select_id(Integer segment_select_id) {
        this.segment_select_id = segment_select_id;
    }

    /**
     * Field order has no effect on Gson, which maps by serialized name, so these fields below the
     * accessors are mapped like the ones above.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Unlike view, it has no start value and stays null when the key is missing, so unboxing it
     * needs a null check.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage;
    /**
     * Reads 1 when the JSON has no "view" key.
     */
    @SerializedName("view")
    @Expose
    private Integer view=1;
    /**
     * Step counts are strings starting at "0"; without annotations they keep that value unless set
     * through setters or filled under the Gson configuration.
     */
    private String stepTotal="0";
    private String stepUser="0";
    private Integer typeAdv;
    /**
     * Backs setUnitId, setUnit_id, getUnitId and getUnit_id alike, so all four share one value,
     * null until set.
     */
    private Integer unit_id;
    /**
     * Reads 0 until setStatusComplete is called, unless the Gson configuration fills unannotated
     * fields.
     */
    private Integer statusComplete=0;

    public Integer getStatusComplete() {
        return statusComplete;
    }

    public void setStatusComplete(Integer statusComplete) {
        this.statusComplete = statusComplete;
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

    public Integer getPartType() {
        return partType;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getSegmentSelectId() {
        return segment_select_id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStepTotal() {
        return stepTotal;
    }

    public String getStepUser() {
        return stepUser;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTypeAdv() {
        return typeAdv;
    }

    public Integer getUnitId() {
        return unit_id;
    }

    public Integer getView() {
        return view;
    }

    public Integer getUnit_id() {
        return unit_id;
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

    public void setPartType(Integer partType) {
        this.partType = partType;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentSelectId(Integer segment_select_id) {
        this.segment_select_id = segment_select_id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStepTotal(String stepTotal) {
        this.stepTotal = stepTotal;
    }

    public void setStepUser(String stepUser) {
        this.stepUser = stepUser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeAdv(Integer typeAdv) {
        this.typeAdv = typeAdv;
    }

    public void setUnitId(Integer unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_id(Integer unit_id) {
        this.unit_id = unit_id;
    }

    public void setView(Integer view) {
        this.view = view;
    }
}
