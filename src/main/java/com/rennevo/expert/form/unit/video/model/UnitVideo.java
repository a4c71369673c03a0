/*
 * Holds one parsed reply of the unit video call. It has a single UnitVideoModel object under
 * "data", not a list, and the UnitReportModel under "report". Either field stays null when its key
 * is missing.
 */
package com.rennevo.expert.form.unit.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.unit.UnitReportModel;

/**
 * Gson response of the unit video call, shaped like UnitExam: the unit report and the segment's
 * video (one item) under "data".
 */
public class UnitVideo {
    @SerializedName("report")
    @Expose
    private UnitReportModel report;
    @SerializedName("data")
    @Expose
    private UnitVideoModel data;

    public UnitVideoModel getData() {
        return data;
    }

    public UnitReportModel getReport() {
        return report;
    }
}
