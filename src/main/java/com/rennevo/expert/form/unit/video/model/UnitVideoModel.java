/*
 * Gson builds this in one pass. It maps the flat keys onto four boxed ids and the title, and the
 * nested "url" and "srt" objects onto UnitVideoUrlModel and UnitVideoSrtModel. The setters allow
 * the reverse route, filling the same object and its two parts from a table row.
 */
package com.rennevo.expert.form.unit.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One segment video, as sent by the server and as a row of the "unit_video" table: its ids and
 * title, the movie ("url") and the two subtitle tracks ("srt"). The table keeps the movie and
 * subtitle fields in its own columns.
 */
public class UnitVideoModel {
    /**
     * The ids are boxed, so an absent key gives null, and unboxing that null throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("info_id")
    @Expose
    private Integer infoId;
    @SerializedName("part_id")
    @Expose
    private Integer partId;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * This key holds a nested object, not a string: "url" carries movie_url and movie_name. A
     * missing key leaves this field null, so callers must check it before reading the movie.
     */
    @SerializedName("url")
    @Expose
    private UnitVideoUrlModel unitVideoUrlModel;
    /**
     * Likewise a nested object, holding all six subtitle fields; it is null when "srt" is absent.
     */
    @SerializedName("srt")
    @Expose
    private UnitVideoSrtModel unitVideoSrtModel;

    public Integer getId() {
        return id;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public Integer getPartId() {
        return partId;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public String getTitle() {
        return title;
    }

    public UnitVideoSrtModel getUnitVideoSrtModel() {
        return unitVideoSrtModel;
    }

    public UnitVideoUrlModel getUnitVideoUrlModel() {
        return unitVideoUrlModel;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitVideoSrtModel(UnitVideoSrtModel unitVideoSrtModel) {
        this.unitVideoSrtModel = unitVideoSrtModel;
    }

    public void setUnitVideoUrlModel(UnitVideoUrlModel unitVideoUrlModel) {
        this.unitVideoUrlModel = unitVideoUrlModel;
    }
}
