/*
 * Six independent strings in three pairs: url, file name and label, each with an unsuffixed value
 * and a partner suffixed En. Gson fills them from the nested "srt" object, and the setters fill
 * them from columns. Nothing here checks that a pair is complete.
 */
package com.rennevo.expert.form.unit.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The two subtitle tracks of a segment video (English and the user's language): address, file
 * name and label of each (same names as the "unit_video" columns).
 */
public class UnitVideoSrtModel {
    /**
     * Every unsuffixed key has a partner ending in "_en". Any field is null when its key is
     * absent.
     */
    @SerializedName("srt_url")
    @Expose
    private String srtUrl;
    @SerializedName("srt_name")
    @Expose
    private String srtName;
    @SerializedName("srt_url_en")
    @Expose
    private String srtUrlEn;
    @SerializedName("srt_name_en")
    @Expose
    private String srtNameEn;
    /**
     * Labels are plain text, and nothing here ties a label to its file name or url.
     */
    @SerializedName("srt_label")
    @Expose
    private String srtLabel;
    @SerializedName("srt_label_en")
    @Expose
    private String srtLabelEn;

    public String getSrtLabel() {
        return srtLabel;
    }

    public String getSrtLabelEn() {
        return srtLabelEn;
    }

    public String getSrtName() {
        return srtName;
    }

    public String getSrtNameEn() {
        return srtNameEn;
    }

    public String getSrtUrl() {
        return srtUrl;
    }

    public String getSrtUrlEn() {
        return srtUrlEn;
    }

    public void setSrtLabel(String srtLabel) {
        this.srtLabel = srtLabel;
    }

    public void setSrtLabelEn(String srtLabelEn) {
        this.srtLabelEn = srtLabelEn;
    }

    public void setSrtName(String srtName) {
        this.srtName = srtName;
    }

    public void setSrtNameEn(String srtNameEn) {
        this.srtNameEn = srtNameEn;
    }

    public void setSrtUrl(String srtUrl) {
        this.srtUrl = srtUrl;
    }

    public void setSrtUrlEn(String srtUrlEn) {
        this.srtUrlEn = srtUrlEn;
    }
}
