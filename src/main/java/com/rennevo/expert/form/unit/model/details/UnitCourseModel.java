/*
 * Holds one content record from a response. Its ids tie it to a segment, info and part, and it
 * carries a sound with its name, an html body with its name, and a second group of mean_ fields
 * with a title, an original title, html and an html name. Gson fills every field from the key
 * named in its @SerializedName, and the getters and setters read and write those fields without
 * checks. UnitDetails embeds one of these records under its data key.
 */
package com.rennevo.expert.form.unit.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitCourseModel {

    /**
     * The ids are boxed Integer, so any id key missing from the response leaves its field null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("segment_id")
    private Integer segmentId;
    @Expose
    @SerializedName("info_id")
    private Integer infoId;
    @Expose
    @SerializedName("part_id")
    private Integer partId;
    @Expose
    @SerializedName("sound")
    private String sound;
    @Expose
    @SerializedName("sound_name")
    private String sound_name;
    @Expose
    @SerializedName("html")
    private String html;
    @Expose
    @SerializedName("html_name")
    private String html_name;

    /**
     * The mean_ fields form a separate block that is parsed independently of html and sound, so
     * any of them can be null while the main content is present.
     */
    @Expose
    @SerializedName("mean_title")
    private String mean_title;
    @Expose
    @SerializedName("mean_title_orginal")
    private String mean_title_orginal;
    @Expose
    @SerializedName("mean_html")
    private String mean_html;
    @Expose
    @SerializedName("mean_html_name")
    private String mean_html_name;

    public String getHtml() {
        return html;
    }

    public String getHtml_name() {
        return html_name;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public String getMean_html() {
        return mean_html;
    }

    public String getMean_html_name() {
        return mean_html_name;
    }

    public String getMean_title() {
        return mean_title;
    }

    public String getMean_title_orginal() {
        return mean_title_orginal;
    }

    public Integer getPartId() {
        return partId;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public String getSound() {
        return sound;
    }

    public String getSound_name() {
        return sound_name;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setHtml_name(String html_name) {
        this.html_name = html_name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public void setMean_html(String mean_html) {
        this.mean_html = mean_html;
    }

    public void setMean_html_name(String mean_html_name) {
        this.mean_html_name = mean_html_name;
    }

    public void setMean_title(String mean_title) {
        this.mean_title = mean_title;
    }

    public void setMean_title_orginal(String mean_title_orginal) {
        this.mean_title_orginal = mean_title_orginal;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSound_name(String sound_name) {
        this.sound_name = sound_name;
    }

}
