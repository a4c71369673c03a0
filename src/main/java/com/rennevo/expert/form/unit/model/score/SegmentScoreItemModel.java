/*
 * One entry of the "segment" array inside SegmentScoreModel, filled field by field by Gson from
 * the @SerializedName keys. The ids and the completion status are boxed Integers and the two
 * amounts are strings, so any of them is null when its key is absent.
 */
package com.rennevo.expert.form.unit.model.score;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SegmentScoreItemModel {

    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("segment_select_id")
    @Expose
    private Integer segmentSelectId;
    @SerializedName("status_complete")
    @Expose
    private Integer statusComplete;
    /**
     * total and user are kept as text, so callers needing arithmetic must parse them and handle a
     * malformed or null value themselves.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("user")
    @Expose
    private String user;

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getSegmentSelectId() {
        return segmentSelectId;
    }

    public Integer getStatusComplete() {
        return statusComplete;
    }

    public String getTotal() {
        return total;
    }

    public String getUser() {
        return user;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentSelectId(Integer segmentSelectId) {
        this.segmentSelectId = segmentSelectId;
    }

    public void setStatusComplete(Integer statusComplete) {
        this.statusComplete = statusComplete;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
