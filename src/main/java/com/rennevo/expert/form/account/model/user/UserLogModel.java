/*
 * Holds five Integer values read from the JSON keys log_id, segment_id, segment_select_id, unit_id
 * and unit_type, each with a getter and setter that do no checks. The fields are boxed Integer
 * with no defaults, so any absent key leaves its getter returning null, and unboxing that into an
 * int throws a NullPointerException.
 */
package com.rennevo.expert.form.account.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogModel {
    @SerializedName("log_id")
    @Expose
    private Integer logId;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("segment_select_id")
    @Expose
    private Integer segmentSelectId;
    @SerializedName("unit_id")
    @Expose
    private Integer unitId;
    @SerializedName("unit_type")
    @Expose
    private Integer unitType;

    public Integer getLogId() {
        return logId;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getSegmentSelectId() {
        return segmentSelectId;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentSelectId(Integer segmentSelectId) {
        this.segmentSelectId = segmentSelectId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }
}
