/*
 * One support contact entry with an id, a socialid, a display value, a link and an icon held as an
 * int; the constructor fills every field and the setters can change all except id afterwards.
 */
package com.rennevo.expert.form.support.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("socialid")
    @Expose
    private int socialid;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("icon")
    @Expose
    private int icon;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Parameter order puts link before value, unlike the field order, so positional callers must
     * pass the link third and the value fourth.
     */
    public SupportModel(Integer id, int socialid, String link, String value, int icon) {
        this.id = id;
        this.socialid = socialid;
        this.link = link;
        this.value = value;
        this.icon = icon;
    }


    public int getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public int getSocialid() {
        return socialid;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSocialid(int socialid) {
        this.socialid = socialid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
